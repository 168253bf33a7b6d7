package com.norlalix.neatify;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PurchaseItem extends GeneratedMessageLite<PurchaseItem, PurchaseItem.Builder> implements PurchaseItemOrBuilder {
    public static final int APPID_FIELD_NUMBER = 1;
    private static final PurchaseItem DEFAULT_INSTANCE;
    public static final int EXPIRETIME_FIELD_NUMBER = 4;
    private static volatile Parser<PurchaseItem> PARSER = null;
    public static final int PRODUCTNAME_FIELD_NUMBER = 2;
    public static final int PRODUCTTYPE_FIELD_NUMBER = 3;
    private int appId_;
    private long expireTime_;
    private String productName_ = "";
    private String productType_ = "";

    private PurchaseItem() {
    }

    public int getAppId() {
        return this.appId_;
    }

    private void setAppId(int value) {
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = 0;
    }

    public String getProductName() {
        return this.productName_;
    }

    public ByteString getProductNameBytes() {
        return ByteString.copyFromUtf8(this.productName_);
    }

    private void setProductName(String value) {
        value.getClass();
        this.productName_ = value;
    }

    private void clearProductName() {
        this.productName_ = getDefaultInstance().getProductName();
    }

    private void setProductNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.productName_ = value.toStringUtf8();
    }

    public String getProductType() {
        return this.productType_;
    }

    public ByteString getProductTypeBytes() {
        return ByteString.copyFromUtf8(this.productType_);
    }

    private void setProductType(String value) {
        value.getClass();
        this.productType_ = value;
    }

    private void clearProductType() {
        this.productType_ = getDefaultInstance().getProductType();
    }

    private void setProductTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.productType_ = value.toStringUtf8();
    }

    public long getExpireTime() {
        return this.expireTime_;
    }

    private void setExpireTime(long value) {
        this.expireTime_ = value;
    }

    private void clearExpireTime() {
        this.expireTime_ = 0;
    }

    public static PurchaseItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseItem parseFrom(InputStream input) throws IOException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseItem parseDelimitedFrom(InputStream input) throws IOException {
        return (PurchaseItem) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PurchaseItem) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseItem parseFrom(CodedInputStream input) throws IOException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PurchaseItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PurchaseItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"appId_", "productName_", "productType_", "expireTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003Ȉ\u0004\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PurchaseItem> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PurchaseItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PurchaseItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        PurchaseItem purchaseItem = new PurchaseItem();
        DEFAULT_INSTANCE = purchaseItem;
        GeneratedMessageLite.registerDefaultInstance(PurchaseItem.class, purchaseItem);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PurchaseItem, Builder> implements PurchaseItemOrBuilder {
        private Builder() {
            super(PurchaseItem.DEFAULT_INSTANCE);
        }

        public int getAppId() {
            return ((PurchaseItem) this.instance).getAppId();
        }

        public Builder setAppId(int value) {
            copyOnWrite();
            ((PurchaseItem) this.instance).setAppId(value);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((PurchaseItem) this.instance).clearAppId();
            return this;
        }

        public String getProductName() {
            return ((PurchaseItem) this.instance).getProductName();
        }

        public ByteString getProductNameBytes() {
            return ((PurchaseItem) this.instance).getProductNameBytes();
        }

        public Builder setProductName(String value) {
            copyOnWrite();
            ((PurchaseItem) this.instance).setProductName(value);
            return this;
        }

        public Builder clearProductName() {
            copyOnWrite();
            ((PurchaseItem) this.instance).clearProductName();
            return this;
        }

        public Builder setProductNameBytes(ByteString value) {
            copyOnWrite();
            ((PurchaseItem) this.instance).setProductNameBytes(value);
            return this;
        }

        public String getProductType() {
            return ((PurchaseItem) this.instance).getProductType();
        }

        public ByteString getProductTypeBytes() {
            return ((PurchaseItem) this.instance).getProductTypeBytes();
        }

        public Builder setProductType(String value) {
            copyOnWrite();
            ((PurchaseItem) this.instance).setProductType(value);
            return this;
        }

        public Builder clearProductType() {
            copyOnWrite();
            ((PurchaseItem) this.instance).clearProductType();
            return this;
        }

        public Builder setProductTypeBytes(ByteString value) {
            copyOnWrite();
            ((PurchaseItem) this.instance).setProductTypeBytes(value);
            return this;
        }

        public long getExpireTime() {
            return ((PurchaseItem) this.instance).getExpireTime();
        }

        public Builder setExpireTime(long value) {
            copyOnWrite();
            ((PurchaseItem) this.instance).setExpireTime(value);
            return this;
        }

        public Builder clearExpireTime() {
            copyOnWrite();
            ((PurchaseItem) this.instance).clearExpireTime();
            return this;
        }
    }
}
