package com.norlalix.neatify;

public interface UserInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:UserInfo)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 accountId = 1;</code>
   * @return The accountId.
   */
  int getAccountId();

  /**
   * <code>string avatar = 2;</code>
   * @return The avatar.
   */
  java.lang.String getAvatar();
  /**
   * <code>string avatar = 2;</code>
   * @return The bytes for avatar.
   */
  com.google.protobuf.ByteString
      getAvatarBytes();

  /**
   * <code>string identity = 3;</code>
   * @return The identity.
   */
  java.lang.String getIdentity();
  /**
   * <code>string identity = 3;</code>
   * @return The bytes for identity.
   */
  com.google.protobuf.ByteString
      getIdentityBytes();

  /**
   * <code>string nickname = 4;</code>
   * @return The nickname.
   */
  java.lang.String getNickname();
  /**
   * <code>string nickname = 4;</code>
   * @return The bytes for nickname.
   */
  com.google.protobuf.ByteString
      getNicknameBytes();

  /**
   * <code>string token = 5;</code>
   * @return The token.
   */
  java.lang.String getToken();
  /**
   * <code>string token = 5;</code>
   * @return The bytes for token.
   */
  com.google.protobuf.ByteString
      getTokenBytes();

  /**
   * <code>string tokenHead = 6;</code>
   * @return The tokenHead.
   */
  java.lang.String getTokenHead();
  /**
   * <code>string tokenHead = 6;</code>
   * @return The bytes for tokenHead.
   */
  com.google.protobuf.ByteString
      getTokenHeadBytes();

  /**
   * <code>int32 mySQLSync = 7;</code>
   * @return The mySQLSync.
   */
  int getMySQLSync();
}
