package com.norlalix.neatify;

/**
 * Protobuf type {@code UserInfo}
 */
public  final class UserInfo extends
    com.google.protobuf.GeneratedMessageLite<
        UserInfo, UserInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:UserInfo)
    UserInfoOrBuilder {
  private UserInfo() {
    avatar_ = "";
    identity_ = "";
    nickname_ = "";
    token_ = "";
    tokenHead_ = "";
  }
  public static final int ACCOUNTID_FIELD_NUMBER = 1;
  private int accountId_;
  /**
   * <code>int32 accountId = 1;</code>
   * @return The accountId.
   */
  @java.lang.Override
  public int getAccountId() {
    return accountId_;
  }
  /**
   * <code>int32 accountId = 1;</code>
   * @param value The accountId to set.
   */
  private void setAccountId(int value) {
    
    accountId_ = value;
  }
  /**
   * <code>int32 accountId = 1;</code>
   */
  private void clearAccountId() {
    
    accountId_ = 0;
  }

  public static final int AVATAR_FIELD_NUMBER = 2;
  private java.lang.String avatar_;
  /**
   * <code>string avatar = 2;</code>
   * @return The avatar.
   */
  @java.lang.Override
  public java.lang.String getAvatar() {
    return avatar_;
  }
  /**
   * <code>string avatar = 2;</code>
   * @return The bytes for avatar.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAvatarBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
  }
  /**
   * <code>string avatar = 2;</code>
   * @param value The avatar to set.
   */
  private void setAvatar(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    avatar_ = value;
  }
  /**
   * <code>string avatar = 2;</code>
   */
  private void clearAvatar() {
    
    avatar_ = getDefaultInstance().getAvatar();
  }
  /**
   * <code>string avatar = 2;</code>
   * @param value The bytes for avatar to set.
   */
  private void setAvatarBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    avatar_ = value.toStringUtf8();
    
  }

  public static final int IDENTITY_FIELD_NUMBER = 3;
  private java.lang.String identity_;
  /**
   * <code>string identity = 3;</code>
   * @return The identity.
   */
  @java.lang.Override
  public java.lang.String getIdentity() {
    return identity_;
  }
  /**
   * <code>string identity = 3;</code>
   * @return The bytes for identity.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdentityBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(identity_);
  }
  /**
   * <code>string identity = 3;</code>
   * @param value The identity to set.
   */
  private void setIdentity(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    identity_ = value;
  }
  /**
   * <code>string identity = 3;</code>
   */
  private void clearIdentity() {
    
    identity_ = getDefaultInstance().getIdentity();
  }
  /**
   * <code>string identity = 3;</code>
   * @param value The bytes for identity to set.
   */
  private void setIdentityBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    identity_ = value.toStringUtf8();
    
  }

  public static final int NICKNAME_FIELD_NUMBER = 4;
  private java.lang.String nickname_;
  /**
   * <code>string nickname = 4;</code>
   * @return The nickname.
   */
  @java.lang.Override
  public java.lang.String getNickname() {
    return nickname_;
  }
  /**
   * <code>string nickname = 4;</code>
   * @return The bytes for nickname.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNicknameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
  }
  /**
   * <code>string nickname = 4;</code>
   * @param value The nickname to set.
   */
  private void setNickname(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    nickname_ = value;
  }
  /**
   * <code>string nickname = 4;</code>
   */
  private void clearNickname() {
    
    nickname_ = getDefaultInstance().getNickname();
  }
  /**
   * <code>string nickname = 4;</code>
   * @param value The bytes for nickname to set.
   */
  private void setNicknameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nickname_ = value.toStringUtf8();
    
  }

  public static final int TOKEN_FIELD_NUMBER = 5;
  private java.lang.String token_;
  /**
   * <code>string token = 5;</code>
   * @return The token.
   */
  @java.lang.Override
  public java.lang.String getToken() {
    return token_;
  }
  /**
   * <code>string token = 5;</code>
   * @return The bytes for token.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 5;</code>
   * @param value The token to set.
   */
  private void setToken(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    token_ = value;
  }
  /**
   * <code>string token = 5;</code>
   */
  private void clearToken() {
    
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 5;</code>
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();
    
  }

  public static final int TOKENHEAD_FIELD_NUMBER = 6;
  private java.lang.String tokenHead_;
  /**
   * <code>string tokenHead = 6;</code>
   * @return The tokenHead.
   */
  @java.lang.Override
  public java.lang.String getTokenHead() {
    return tokenHead_;
  }
  /**
   * <code>string tokenHead = 6;</code>
   * @return The bytes for tokenHead.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTokenHeadBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tokenHead_);
  }
  /**
   * <code>string tokenHead = 6;</code>
   * @param value The tokenHead to set.
   */
  private void setTokenHead(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    tokenHead_ = value;
  }
  /**
   * <code>string tokenHead = 6;</code>
   */
  private void clearTokenHead() {
    
    tokenHead_ = getDefaultInstance().getTokenHead();
  }
  /**
   * <code>string tokenHead = 6;</code>
   * @param value The bytes for tokenHead to set.
   */
  private void setTokenHeadBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tokenHead_ = value.toStringUtf8();
    
  }

  public static final int MYSQLSYNC_FIELD_NUMBER = 7;
  private int mySQLSync_;
  /**
   * <code>int32 mySQLSync = 7;</code>
   * @return The mySQLSync.
   */
  @java.lang.Override
  public int getMySQLSync() {
    return mySQLSync_;
  }
  /**
   * <code>int32 mySQLSync = 7;</code>
   * @param value The mySQLSync to set.
   */
  private void setMySQLSync(int value) {
    
    mySQLSync_ = value;
  }
  /**
   * <code>int32 mySQLSync = 7;</code>
   */
  private void clearMySQLSync() {
    
    mySQLSync_ = 0;
  }

  public static com.norlalix.neatify.UserInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.norlalix.neatify.UserInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.norlalix.neatify.UserInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.norlalix.neatify.UserInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.norlalix.neatify.UserInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.norlalix.neatify.UserInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.norlalix.neatify.UserInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.norlalix.neatify.UserInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.norlalix.neatify.UserInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.norlalix.neatify.UserInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.norlalix.neatify.UserInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.norlalix.neatify.UserInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.norlalix.neatify.UserInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code UserInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.norlalix.neatify.UserInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:UserInfo)
      com.norlalix.neatify.UserInfoOrBuilder {
    // Construct using com.norlalix.neatify.UserInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 accountId = 1;</code>
     * @return The accountId.
     */
    @java.lang.Override
    public int getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>int32 accountId = 1;</code>
     * @param value The accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountId(int value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>int32 accountId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }

    /**
     * <code>string avatar = 2;</code>
     * @return The avatar.
     */
    @java.lang.Override
    public java.lang.String getAvatar() {
      return instance.getAvatar();
    }
    /**
     * <code>string avatar = 2;</code>
     * @return The bytes for avatar.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      return instance.getAvatarBytes();
    }
    /**
     * <code>string avatar = 2;</code>
     * @param value The avatar to set.
     * @return This builder for chaining.
     */
    public Builder setAvatar(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvatar(value);
      return this;
    }
    /**
     * <code>string avatar = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvatar() {
      copyOnWrite();
      instance.clearAvatar();
      return this;
    }
    /**
     * <code>string avatar = 2;</code>
     * @param value The bytes for avatar to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvatarBytes(value);
      return this;
    }

    /**
     * <code>string identity = 3;</code>
     * @return The identity.
     */
    @java.lang.Override
    public java.lang.String getIdentity() {
      return instance.getIdentity();
    }
    /**
     * <code>string identity = 3;</code>
     * @return The bytes for identity.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdentityBytes() {
      return instance.getIdentityBytes();
    }
    /**
     * <code>string identity = 3;</code>
     * @param value The identity to set.
     * @return This builder for chaining.
     */
    public Builder setIdentity(
        java.lang.String value) {
      copyOnWrite();
      instance.setIdentity(value);
      return this;
    }
    /**
     * <code>string identity = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdentity() {
      copyOnWrite();
      instance.clearIdentity();
      return this;
    }
    /**
     * <code>string identity = 3;</code>
     * @param value The bytes for identity to set.
     * @return This builder for chaining.
     */
    public Builder setIdentityBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdentityBytes(value);
      return this;
    }

    /**
     * <code>string nickname = 4;</code>
     * @return The nickname.
     */
    @java.lang.Override
    public java.lang.String getNickname() {
      return instance.getNickname();
    }
    /**
     * <code>string nickname = 4;</code>
     * @return The bytes for nickname.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNicknameBytes() {
      return instance.getNicknameBytes();
    }
    /**
     * <code>string nickname = 4;</code>
     * @param value The nickname to set.
     * @return This builder for chaining.
     */
    public Builder setNickname(
        java.lang.String value) {
      copyOnWrite();
      instance.setNickname(value);
      return this;
    }
    /**
     * <code>string nickname = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNickname() {
      copyOnWrite();
      instance.clearNickname();
      return this;
    }
    /**
     * <code>string nickname = 4;</code>
     * @param value The bytes for nickname to set.
     * @return This builder for chaining.
     */
    public Builder setNicknameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNicknameBytes(value);
      return this;
    }

    /**
     * <code>string token = 5;</code>
     * @return The token.
     */
    @java.lang.Override
    public java.lang.String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 5;</code>
     * @return The bytes for token.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 5;</code>
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public Builder setToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>string token = 5;</code>
     * @param value The bytes for token to set.
     * @return This builder for chaining.
     */
    public Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>string tokenHead = 6;</code>
     * @return The tokenHead.
     */
    @java.lang.Override
    public java.lang.String getTokenHead() {
      return instance.getTokenHead();
    }
    /**
     * <code>string tokenHead = 6;</code>
     * @return The bytes for tokenHead.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenHeadBytes() {
      return instance.getTokenHeadBytes();
    }
    /**
     * <code>string tokenHead = 6;</code>
     * @param value The tokenHead to set.
     * @return This builder for chaining.
     */
    public Builder setTokenHead(
        java.lang.String value) {
      copyOnWrite();
      instance.setTokenHead(value);
      return this;
    }
    /**
     * <code>string tokenHead = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTokenHead() {
      copyOnWrite();
      instance.clearTokenHead();
      return this;
    }
    /**
     * <code>string tokenHead = 6;</code>
     * @param value The bytes for tokenHead to set.
     * @return This builder for chaining.
     */
    public Builder setTokenHeadBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenHeadBytes(value);
      return this;
    }

    /**
     * <code>int32 mySQLSync = 7;</code>
     * @return The mySQLSync.
     */
    @java.lang.Override
    public int getMySQLSync() {
      return instance.getMySQLSync();
    }
    /**
     * <code>int32 mySQLSync = 7;</code>
     * @param value The mySQLSync to set.
     * @return This builder for chaining.
     */
    public Builder setMySQLSync(int value) {
      copyOnWrite();
      instance.setMySQLSync(value);
      return this;
    }
    /**
     * <code>int32 mySQLSync = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearMySQLSync() {
      copyOnWrite();
      instance.clearMySQLSync();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:UserInfo)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.norlalix.neatify.UserInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "accountId_",
            "avatar_",
            "identity_",
            "nickname_",
            "token_",
            "tokenHead_",
            "mySQLSync_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.norlalix.neatify.UserInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.norlalix.neatify.UserInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.norlalix.neatify.UserInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:UserInfo)
  private static final com.norlalix.neatify.UserInfo DEFAULT_INSTANCE;
  static {
    UserInfo defaultInstance = new UserInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserInfo.class, defaultInstance);
  }

  public static com.norlalix.neatify.UserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserInfo> PARSER;

  public static com.google.protobuf.Parser<UserInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

