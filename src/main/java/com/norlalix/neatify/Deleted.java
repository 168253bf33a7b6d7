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

public final class Deleted extends GeneratedMessageLite<Deleted, Deleted.Builder> implements DeletedOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private static final Deleted DEFAULT_INSTANCE;
    private static volatile Parser<Deleted> PARSER = null;
    public static final int RECORDTYPE_FIELD_NUMBER = 2;
    private String id_ = "";
    private String recordType_ = "";

    private Deleted() {
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    public String getRecordType() {
        return this.recordType_;
    }

    public ByteString getRecordTypeBytes() {
        return ByteString.copyFromUtf8(this.recordType_);
    }

    private void setRecordType(String value) {
        value.getClass();
        this.recordType_ = value;
    }

    private void clearRecordType() {
        this.recordType_ = getDefaultInstance().getRecordType();
    }

    private void setRecordTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.recordType_ = value.toStringUtf8();
    }

    public static Deleted parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Deleted parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Deleted parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Deleted parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Deleted parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Deleted parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Deleted parseFrom(InputStream input) throws IOException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Deleted parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Deleted parseDelimitedFrom(InputStream input) throws IOException {
        return (Deleted) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Deleted parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Deleted) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Deleted parseFrom(CodedInputStream input) throws IOException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Deleted parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Deleted) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Deleted prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Deleted();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "recordType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Deleted> parser = PARSER;
                if (parser == null) {
                    synchronized (Deleted.class) {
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

    public static Deleted getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Deleted> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        Deleted deleted = new Deleted();
        DEFAULT_INSTANCE = deleted;
        GeneratedMessageLite.registerDefaultInstance(Deleted.class, deleted);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Deleted, Builder> implements DeletedOrBuilder {
        private Builder() {
            super(Deleted.DEFAULT_INSTANCE);
        }

        public String getId() {
            return ((Deleted) this.instance).getId();
        }

        public ByteString getIdBytes() {
            return ((Deleted) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((Deleted) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Deleted) this.instance).clearId();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((Deleted) this.instance).setIdBytes(value);
            return this;
        }

        public String getRecordType() {
            return ((Deleted) this.instance).getRecordType();
        }

        public ByteString getRecordTypeBytes() {
            return ((Deleted) this.instance).getRecordTypeBytes();
        }

        public Builder setRecordType(String value) {
            copyOnWrite();
            ((Deleted) this.instance).setRecordType(value);
            return this;
        }

        public Builder clearRecordType() {
            copyOnWrite();
            ((Deleted) this.instance).clearRecordType();
            return this;
        }

        public Builder setRecordTypeBytes(ByteString value) {
            copyOnWrite();
            ((Deleted) this.instance).setRecordTypeBytes(value);
            return this;
        }
    }
}
