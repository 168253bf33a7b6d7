package com.norlalix.neatify;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CustomFontFamily extends GeneratedMessageLite<CustomFontFamily, CustomFontFamily.Builder> implements CustomFontFamilyOrBuilder {
   public static final int NAME_FIELD_NUMBER = 1;
   private String name_ = "";
   public static final int FONTPATH_FIELD_NUMBER = 2;
   private Internal.ProtobufList<String> fontPath_ = emptyProtobufList();
   private static final CustomFontFamily DEFAULT_INSTANCE = new CustomFontFamily();
   private static volatile Parser<CustomFontFamily> PARSER;

   private CustomFontFamily() {
   }

   public String getName() {
      return this.name_;
   }

   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void setNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   public List<String> getFontPathList() {
      return this.fontPath_;
   }

   public int getFontPathCount() {
      return this.fontPath_.size();
   }

   public String getFontPath(int index) {
      return this.fontPath_.get(index);
   }

   public ByteString getFontPathBytes(int index) {
      return ByteString.copyFromUtf8(this.fontPath_.get(index));
   }

   private void ensureFontPathIsMutable() {
      Internal.ProtobufList<String> tmp = this.fontPath_;
      if (!tmp.isModifiable()) {
         this.fontPath_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setFontPath(int index, String value) {
      value.getClass();
      this.ensureFontPathIsMutable();
      this.fontPath_.set(index, value);
   }

   private void addFontPath(String value) {
      value.getClass();
      this.ensureFontPathIsMutable();
      this.fontPath_.add(value);
   }

   private void addAllFontPath(Iterable<String> values) {
      this.ensureFontPathIsMutable();
      AbstractMessageLite.addAll(values, this.fontPath_);
   }

   private void clearFontPath() {
      this.fontPath_ = emptyProtobufList();
   }

   private void addFontPathBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.ensureFontPathIsMutable();
      this.fontPath_.add(value.toStringUtf8());
   }

   public static CustomFontFamily parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CustomFontFamily parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CustomFontFamily parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CustomFontFamily parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CustomFontFamily parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CustomFontFamily parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CustomFontFamily parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CustomFontFamily parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CustomFontFamily parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CustomFontFamily parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CustomFontFamily parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CustomFontFamily parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CustomFontFamily.Builder newBuilder() {
      return (CustomFontFamily.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CustomFontFamily.Builder newBuilder(CustomFontFamily prototype) {
      return (CustomFontFamily.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CustomFontFamily();
      case NEW_BUILDER:
         return new CustomFontFamily.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"name_", "fontPath_"};
         String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<CustomFontFamily> parser = PARSER;
         if (parser == null) {
            synchronized(CustomFontFamily.class) {
               parser = PARSER;
               if (parser == null) {
                  PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(CustomFontFamily.class, DEFAULT_INSTANCE);
   }

   public static CustomFontFamily getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<CustomFontFamily> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<CustomFontFamily, CustomFontFamily.Builder> implements CustomFontFamilyOrBuilder {
      private Builder() {
         super(CustomFontFamily.DEFAULT_INSTANCE);
      }

      public String getName() {
         return this.instance.getName();
      }

      public ByteString getNameBytes() {
         return this.instance.getNameBytes();
      }

      public CustomFontFamily.Builder setName(String value) {
         this.copyOnWrite();
         ((CustomFontFamily)this.instance).setName(value);
         return this;
      }

      public CustomFontFamily.Builder clearName() {
         this.copyOnWrite();
         ((CustomFontFamily)this.instance).clearName();
         return this;
      }

      public CustomFontFamily.Builder setNameBytes(ByteString value) {
         this.copyOnWrite();
         ((CustomFontFamily)this.instance).setNameBytes(value);
         return this;
      }

      public List<String> getFontPathList() {
         return Collections.unmodifiableList(((CustomFontFamily)this.instance).getFontPathList());
      }

      public int getFontPathCount() {
         return this.instance.getFontPathCount();
      }

      public String getFontPath(int index) {
         return this.instance.getFontPath(index);
      }

      public ByteString getFontPathBytes(int index) {
         return this.instance.getFontPathBytes(index);
      }

      public CustomFontFamily.Builder setFontPath(int index, String value) {
         this.copyOnWrite();
         ((CustomFontFamily)this.instance).setFontPath(index, value);
         return this;
      }

      public CustomFontFamily.Builder addFontPath(String value) {
         this.copyOnWrite();
         ((CustomFontFamily)this.instance).addFontPath(value);
         return this;
      }

      public CustomFontFamily.Builder addAllFontPath(Iterable<String> values) {
         this.copyOnWrite();
         ((CustomFontFamily)this.instance).addAllFontPath(values);
         return this;
      }

      public CustomFontFamily.Builder clearFontPath() {
         this.copyOnWrite();
         ((CustomFontFamily)this.instance).clearFontPath();
         return this;
      }

      public CustomFontFamily.Builder addFontPathBytes(ByteString value) {
         this.copyOnWrite();
         ((CustomFontFamily)this.instance).addFontPathBytes(value);
         return this;
      }
   }
}
