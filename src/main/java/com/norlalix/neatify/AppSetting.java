package com.norlalix.neatify;

import com.google.protobuf.GeneratedMessageLite;

public final class AppSetting extends com.google.protobuf.GeneratedMessageLite<
    AppSetting, AppSetting.Builder> implements
    // @@protoc_insertion_point(message_implements:AppSetting)
    AppSettingOrBuilder {
  private AppSetting() {
    toolbarTitle_ = emptyIntList();
    keynote_ = "";
    highlight_ = "";
    color_ = "";
    fontSize_ = "";
    align_ = "";
    codeDefaultStyle_ = "";
    codeDefaultType_ = "";
    purchase_ = emptyProtobufList();
    avatarUrl_ = "";
    lastFolderId_ = "";
    updateId_ = emptyProtobufList();
    deviceUUID_ = "";
    deleted_ = emptyProtobufList();
    passwordLockPassword_ = "";
    recentIcon_ = emptyProtobufList();
    recentlyUsedPageId_ = emptyProtobufList();
  }
  public static final int TOOLBARTITLE_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.IntList toolbarTitle_;
  /**
   * <pre>
   * 标题栏id
   * </pre>
   *
   * <code>repeated int32 toolbarTitle = 1;</code>
   * @return A list containing the toolbarTitle.
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getToolbarTitleList() {
    return toolbarTitle_;
  }
  /**
   * <pre>
   * 标题栏id
   * </pre>
   *
   * <code>repeated int32 toolbarTitle = 1;</code>
   * @return The count of toolbarTitle.
   */
  @java.lang.Override
  public int getToolbarTitleCount() {
    return toolbarTitle_.size();
  }
  /**
   * <pre>
   * 标题栏id
   * </pre>
   *
   * <code>repeated int32 toolbarTitle = 1;</code>
   * @param index The index of the element to return.
   * @return The toolbarTitle at the given index.
   */
  @java.lang.Override
  public int getToolbarTitle(int index) {
    return toolbarTitle_.getInt(index);
  }
  private int toolbarTitleMemoizedSerializedSize = -1;
  private void ensureToolbarTitleIsMutable() {
    com.google.protobuf.Internal.IntList tmp = toolbarTitle_;
    if (!tmp.isModifiable()) {
      toolbarTitle_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * 标题栏id
   * </pre>
   *
   * <code>repeated int32 toolbarTitle = 1;</code>
   * @param index The index to set the value at.
   * @param value The toolbarTitle to set.
   */
  private void setToolbarTitle(
      int index, int value) {
    ensureToolbarTitleIsMutable();
    toolbarTitle_.setInt(index, value);
  }
  /**
   * <pre>
   * 标题栏id
   * </pre>
   *
   * <code>repeated int32 toolbarTitle = 1;</code>
   * @param value The toolbarTitle to add.
   */
  private void addToolbarTitle(int value) {
    ensureToolbarTitleIsMutable();
    toolbarTitle_.addInt(value);
  }
  /**
   * <pre>
   * 标题栏id
   * </pre>
   *
   * <code>repeated int32 toolbarTitle = 1;</code>
   * @param values The toolbarTitle to add.
   */
  private void addAllToolbarTitle(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureToolbarTitleIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, toolbarTitle_);
  }
  /**
   * <pre>
   * 标题栏id
   * </pre>
   *
   * <code>repeated int32 toolbarTitle = 1;</code>
   */
  private void clearToolbarTitle() {
    toolbarTitle_ = emptyIntList();
  }

  public static final int KEYNOTE_FIELD_NUMBER = 2;
  private java.lang.String keynote_;
  /**
   * <code>string keynote = 2;</code>
   * @return The keynote.
   */
  @java.lang.Override
  public java.lang.String getKeynote() {
    return keynote_;
  }
  /**
   * <code>string keynote = 2;</code>
   * @return The bytes for keynote.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getKeynoteBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(keynote_);
  }
  /**
   * <code>string keynote = 2;</code>
   * @param value The keynote to set.
   */
  private void setKeynote(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    keynote_ = value;
  }
  /**
   * <code>string keynote = 2;</code>
   */
  private void clearKeynote() {
    
    keynote_ = getDefaultInstance().getKeynote();
  }
  /**
   * <code>string keynote = 2;</code>
   * @param value The bytes for keynote to set.
   */
  private void setKeynoteBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    keynote_ = value.toStringUtf8();
    
  }

  public static final int HIGHLIGHT_FIELD_NUMBER = 3;
  private java.lang.String highlight_;
  /**
   * <code>string highlight = 3;</code>
   * @return The highlight.
   */
  @java.lang.Override
  public java.lang.String getHighlight() {
    return highlight_;
  }
  /**
   * <code>string highlight = 3;</code>
   * @return The bytes for highlight.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getHighlightBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(highlight_);
  }
  private void setHighlight(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    highlight_ = value;
  }
  private void clearHighlight() {
    
    highlight_ = getDefaultInstance().getHighlight();
  }
  private void setHighlightBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    highlight_ = value.toStringUtf8();
    
  }

  public static final int COLOR_FIELD_NUMBER = 4;
  private java.lang.String color_;
  /**
   * <code>string color = 4;</code>
   * @return The color.
   */
  @java.lang.Override
  public java.lang.String getColor() {
    return color_;
  }
  /**
   * <code>string color = 4;</code>
   * @return The bytes for color.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(color_);
  }
  /**
   * <code>string color = 4;</code>
   * @param value The color to set.
   */
  private void setColor(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    color_ = value;
  }
  /**
   * <code>string color = 4;</code>
   */
  private void clearColor() {
    
    color_ = getDefaultInstance().getColor();
  }
  /**
   * <code>string color = 4;</code>
   * @param value The bytes for color to set.
   */
  private void setColorBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    color_ = value.toStringUtf8();
    
  }

  public static final int STATISTICSWHENSELECTED_FIELD_NUMBER = 5;
  private boolean statisticsWhenSelected_;
  /**
   * <pre>
   * 选择页面时显示笔记信息
   * </pre>
   *
   * <code>bool statisticsWhenSelected = 5;</code>
   * @return The statisticsWhenSelected.
   */
  @java.lang.Override
  public boolean getStatisticsWhenSelected() {
    return statisticsWhenSelected_;
  }
  /**
   * <pre>
   * 选择页面时显示笔记信息
   * </pre>
   *
   * <code>bool statisticsWhenSelected = 5;</code>
   * @param value The statisticsWhenSelected to set.
   */
  private void setStatisticsWhenSelected(boolean value) {
    
    statisticsWhenSelected_ = value;
  }
  /**
   * <pre>
   * 选择页面时显示笔记信息
   * </pre>
   *
   * <code>bool statisticsWhenSelected = 5;</code>
   */
  private void clearStatisticsWhenSelected() {
    
    statisticsWhenSelected_ = false;
  }

  public static final int SHOWBOTTOMREMARKS_FIELD_NUMBER = 6;
  private boolean showBottomRemarks_;
  /**
   * <pre>
   * 显示脚注
   * </pre>
   *
   * <code>bool showBottomRemarks = 6;</code>
   * @return The showBottomRemarks.
   */
  @java.lang.Override
  public boolean getShowBottomRemarks() {
    return showBottomRemarks_;
  }
  /**
   * <pre>
   * 显示脚注
   * </pre>
   *
   * <code>bool showBottomRemarks = 6;</code>
   * @param value The showBottomRemarks to set.
   */
  private void setShowBottomRemarks(boolean value) {
    
    showBottomRemarks_ = value;
  }
  /**
   * <pre>
   * 显示脚注
   * </pre>
   *
   * <code>bool showBottomRemarks = 6;</code>
   */
  private void clearShowBottomRemarks() {
    
    showBottomRemarks_ = false;
  }

  public static final int FONTSIZE_FIELD_NUMBER = 7;
  private java.lang.String fontSize_;
  /**
   * <pre>
   * 默认字体大小
   * </pre>
   *
   * <code>string fontSize = 7;</code>
   * @return The fontSize.
   */
  @java.lang.Override
  public java.lang.String getFontSize() {
    return fontSize_;
  }
  /**
   * <pre>
   * 默认字体大小
   * </pre>
   *
   * <code>string fontSize = 7;</code>
   * @return The bytes for fontSize.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFontSizeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fontSize_);
  }
  /**
   * <pre>
   * 默认字体大小
   * </pre>
   *
   * <code>string fontSize = 7;</code>
   * @param value The fontSize to set.
   */
  private void setFontSize(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    fontSize_ = value;
  }
  /**
   * <pre>
   * 默认字体大小
   * </pre>
   *
   * <code>string fontSize = 7;</code>
   */
  private void clearFontSize() {
    
    fontSize_ = getDefaultInstance().getFontSize();
  }
  /**
   * <pre>
   * 默认字体大小
   * </pre>
   *
   * <code>string fontSize = 7;</code>
   * @param value The bytes for fontSize to set.
   */
  private void setFontSizeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fontSize_ = value.toStringUtf8();
    
  }

  public static final int ENABLEMARKDOWN_FIELD_NUMBER = 9;
  private boolean enableMarkdown_;
  /**
   * <pre>
   * 新建笔记时，开启Markdown
   * </pre>
   *
   * <code>bool enableMarkdown = 9;</code>
   * @return The enableMarkdown.
   */
  @java.lang.Override
  public boolean getEnableMarkdown() {
    return enableMarkdown_;
  }
  /**
   * <pre>
   * 新建笔记时，开启Markdown
   * </pre>
   *
   * <code>bool enableMarkdown = 9;</code>
   * @param value The enableMarkdown to set.
   */
  private void setEnableMarkdown(boolean value) {
    
    enableMarkdown_ = value;
  }
  /**
   * <pre>
   * 新建笔记时，开启Markdown
   * </pre>
   *
   * <code>bool enableMarkdown = 9;</code>
   */
  private void clearEnableMarkdown() {
    
    enableMarkdown_ = false;
  }

  public static final int LINEHEIGHT_FIELD_NUMBER = 10;
  private double lineHeight_;
  /**
   * <pre>
   * 编辑笔记默认行间距
   * </pre>
   *
   * <code>double lineHeight = 10;</code>
   * @return The lineHeight.
   */
  @java.lang.Override
  public double getLineHeight() {
    return lineHeight_;
  }
  /**
   * <pre>
   * 编辑笔记默认行间距
   * </pre>
   *
   * <code>double lineHeight = 10;</code>
   * @param value The lineHeight to set.
   */
  private void setLineHeight(double value) {
    
    lineHeight_ = value;
  }
  /**
   * <pre>
   * 编辑笔记默认行间距
   * </pre>
   *
   * <code>double lineHeight = 10;</code>
   */
  private void clearLineHeight() {
    
    lineHeight_ = 0D;
  }

  public static final int ALIGN_FIELD_NUMBER = 11;
  private java.lang.String align_;
  /**
   * <pre>
   * 编辑笔记默认对齐方式
   * </pre>
   *
   * <code>string align = 11;</code>
   * @return The align.
   */
  @java.lang.Override
  public java.lang.String getAlign() {
    return align_;
  }
  /**
   * <pre>
   * 编辑笔记默认对齐方式
   * </pre>
   *
   * <code>string align = 11;</code>
   * @return The bytes for align.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAlignBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(align_);
  }
  /**
   * <pre>
   * 编辑笔记默认对齐方式
   * </pre>
   *
   * <code>string align = 11;</code>
   * @param value The align to set.
   */
  private void setAlign(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    align_ = value;
  }
  /**
   * <pre>
   * 编辑笔记默认对齐方式
   * </pre>
   *
   * <code>string align = 11;</code>
   */
  private void clearAlign() {
    
    align_ = getDefaultInstance().getAlign();
  }
  /**
   * <pre>
   * 编辑笔记默认对齐方式
   * </pre>
   *
   * <code>string align = 11;</code>
   * @param value The bytes for align to set.
   */
  private void setAlignBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    align_ = value.toStringUtf8();
    
  }

  public static final int CODEAUTOBREAK_FIELD_NUMBER = 13;
  private boolean codeAutoBreak_;
  /**
   * <pre>
   * 块默认换行
   * </pre>
   *
   * <code>bool codeAutoBreak = 13;</code>
   * @return The codeAutoBreak.
   */
  @java.lang.Override
  public boolean getCodeAutoBreak() {
    return codeAutoBreak_;
  }
  /**
   * <pre>
   * 块默认换行
   * </pre>
   *
   * <code>bool codeAutoBreak = 13;</code>
   * @param value The codeAutoBreak to set.
   */
  private void setCodeAutoBreak(boolean value) {
    
    codeAutoBreak_ = value;
  }
  /**
   * <pre>
   * 块默认换行
   * </pre>
   *
   * <code>bool codeAutoBreak = 13;</code>
   */
  private void clearCodeAutoBreak() {
    
    codeAutoBreak_ = false;
  }

  public static final int CODEDEFAULTSTYLE_FIELD_NUMBER = 14;
  private java.lang.String codeDefaultStyle_;
  /**
   * <pre>
   * 默认代码块主题
   * </pre>
   *
   * <code>string codeDefaultStyle = 14;</code>
   * @return The codeDefaultStyle.
   */
  @java.lang.Override
  public java.lang.String getCodeDefaultStyle() {
    return codeDefaultStyle_;
  }
  /**
   * <pre>
   * 默认代码块主题
   * </pre>
   *
   * <code>string codeDefaultStyle = 14;</code>
   * @return The bytes for codeDefaultStyle.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCodeDefaultStyleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(codeDefaultStyle_);
  }
  /**
   * <pre>
   * 默认代码块主题
   * </pre>
   *
   * <code>string codeDefaultStyle = 14;</code>
   * @param value The codeDefaultStyle to set.
   */
  private void setCodeDefaultStyle(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    codeDefaultStyle_ = value;
  }
  /**
   * <pre>
   * 默认代码块主题
   * </pre>
   *
   * <code>string codeDefaultStyle = 14;</code>
   */
  private void clearCodeDefaultStyle() {
    
    codeDefaultStyle_ = getDefaultInstance().getCodeDefaultStyle();
  }
  /**
   * <pre>
   * 默认代码块主题
   * </pre>
   *
   * <code>string codeDefaultStyle = 14;</code>
   * @param value The bytes for codeDefaultStyle to set.
   */
  private void setCodeDefaultStyleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    codeDefaultStyle_ = value.toStringUtf8();
    
  }

  public static final int CODEDEFAULTTYPE_FIELD_NUMBER = 15;
  private java.lang.String codeDefaultType_;
  /**
   * <pre>
   * 默认代码块语言
   * </pre>
   *
   * <code>string codeDefaultType = 15;</code>
   * @return The codeDefaultType.
   */
  @java.lang.Override
  public java.lang.String getCodeDefaultType() {
    return codeDefaultType_;
  }
  /**
   * <pre>
   * 默认代码块语言
   * </pre>
   *
   * <code>string codeDefaultType = 15;</code>
   * @return The bytes for codeDefaultType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCodeDefaultTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(codeDefaultType_);
  }
  /**
   * <pre>
   * 默认代码块语言
   * </pre>
   *
   * <code>string codeDefaultType = 15;</code>
   * @param value The codeDefaultType to set.
   */
  private void setCodeDefaultType(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    codeDefaultType_ = value;
  }
  /**
   * <pre>
   * 默认代码块语言
   * </pre>
   *
   * <code>string codeDefaultType = 15;</code>
   */
  private void clearCodeDefaultType() {
    
    codeDefaultType_ = getDefaultInstance().getCodeDefaultType();
  }
  /**
   * <pre>
   * 默认代码块语言
   * </pre>
   *
   * <code>string codeDefaultType = 15;</code>
   * @param value The bytes for codeDefaultType to set.
   */
  private void setCodeDefaultTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    codeDefaultType_ = value.toStringUtf8();
    
  }

  public static final int APPSETTINGINITED_FIELD_NUMBER = 16;
  private boolean appSettingInited_;
  /**
   * <pre>
   * 应用设置初始化
   * </pre>
   *
   * <code>bool appSettingInited = 16;</code>
   * @return The appSettingInited.
   */
  @java.lang.Override
  public boolean getAppSettingInited() {
    return appSettingInited_;
  }
  /**
   * <pre>
   * 应用设置初始化
   * </pre>
   *
   * <code>bool appSettingInited = 16;</code>
   * @param value The appSettingInited to set.
   */
  private void setAppSettingInited(boolean value) {
    
    appSettingInited_ = value;
  }
  /**
   * <pre>
   * 应用设置初始化
   * </pre>
   *
   * <code>bool appSettingInited = 16;</code>
   */
  private void clearAppSettingInited() {
    
    appSettingInited_ = false;
  }

  public static final int USERINFO_FIELD_NUMBER = 17;
  private UserInfo userInfo_;
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserInfo userInfo = 17;</code>
   */
  @java.lang.Override
  public boolean hasUserInfo() {
    return userInfo_ != null;
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserInfo userInfo = 17;</code>
   */
  @java.lang.Override
  public UserInfo getUserInfo() {
    return userInfo_ == null ? UserInfo.getDefaultInstance() : userInfo_;
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserInfo userInfo = 17;</code>
   */
  private void setUserInfo(UserInfo value) {
    value.getClass();
    userInfo_ = value;
    
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserInfo userInfo = 17;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUserInfo(UserInfo value) {
    value.getClass();
    if (userInfo_ != null &&
        userInfo_ != UserInfo.getDefaultInstance()) {
      userInfo_ = UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
    } else {
      userInfo_ = value;
    }
    
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.UserInfo userInfo = 17;</code>
   */
  private void clearUserInfo() {  userInfo_ = null;
    
  }

  public static final int PURCHASE_FIELD_NUMBER = 18;
  private com.google.protobuf.Internal.ProtobufList<PurchaseItem> purchase_;
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  @java.lang.Override
  public java.util.List<PurchaseItem> getPurchaseList() {
    return purchase_;
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  public java.util.List<? extends PurchaseItemOrBuilder> 
      getPurchaseOrBuilderList() {
    return purchase_;
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  @java.lang.Override
  public int getPurchaseCount() {
    return purchase_.size();
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  @java.lang.Override
  public PurchaseItem getPurchase(int index) {
    return purchase_.get(index);
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  public PurchaseItemOrBuilder getPurchaseOrBuilder(
      int index) {
    return purchase_.get(index);
  }
  private void ensurePurchaseIsMutable() {
    com.google.protobuf.Internal.ProtobufList<PurchaseItem> tmp = purchase_;
    if (!tmp.isModifiable()) {
      purchase_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  private void setPurchase(
      int index, PurchaseItem value) {
    value.getClass();
  ensurePurchaseIsMutable();
    purchase_.set(index, value);
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  private void addPurchase(PurchaseItem value) {
    value.getClass();
  ensurePurchaseIsMutable();
    purchase_.add(value);
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  private void addPurchase(
      int index, PurchaseItem value) {
    value.getClass();
  ensurePurchaseIsMutable();
    purchase_.add(index, value);
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  private void addAllPurchase(
      java.lang.Iterable<? extends PurchaseItem> values) {
    ensurePurchaseIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, purchase_);
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  private void clearPurchase() {
    purchase_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 已购产品id
   * </pre>
   *
   * <code>repeated .PurchaseItem purchase = 18;</code>
   */
  private void removePurchase(int index) {
    ensurePurchaseIsMutable();
    purchase_.remove(index);
  }

  public static final int ISPRO_FIELD_NUMBER = 19;
  private boolean isPro_;
  /**
   * <pre>
   * 会员
   * </pre>
   *
   * <code>bool isPro = 19;</code>
   * @return The isPro.
   */
  @java.lang.Override
  public boolean getIsPro() {
    return isPro_;
  }
  /**
   * <pre>
   * 会员
   * </pre>
   *
   * <code>bool isPro = 19;</code>
   * @param value The isPro to set.
   */
  private void setIsPro(boolean value) {
    
    isPro_ = value;
  }
  /**
   * <pre>
   * 会员
   * </pre>
   *
   * <code>bool isPro = 19;</code>
   */
  private void clearIsPro() {
    
    isPro_ = false;
  }

  public static final int AVATARURL_FIELD_NUMBER = 20;
  private java.lang.String avatarUrl_;
  /**
   * <pre>
   * 头像 url
   * </pre>
   *
   * <code>string avatarUrl = 20;</code>
   * @return The avatarUrl.
   */
  @java.lang.Override
  public java.lang.String getAvatarUrl() {
    return avatarUrl_;
  }
  /**
   * <pre>
   * 头像 url
   * </pre>
   *
   * <code>string avatarUrl = 20;</code>
   * @return The bytes for avatarUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAvatarUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
  }
  /**
   * <pre>
   * 头像 url
   * </pre>
   *
   * <code>string avatarUrl = 20;</code>
   * @param value The avatarUrl to set.
   */
  private void setAvatarUrl(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    avatarUrl_ = value;
  }
  /**
   * <pre>
   * 头像 url
   * </pre>
   *
   * <code>string avatarUrl = 20;</code>
   */
  private void clearAvatarUrl() {
    
    avatarUrl_ = getDefaultInstance().getAvatarUrl();
  }
  /**
   * <pre>
   * 头像 url
   * </pre>
   *
   * <code>string avatarUrl = 20;</code>
   * @param value The bytes for avatarUrl to set.
   */
  private void setAvatarUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    avatarUrl_ = value.toStringUtf8();
    
  }

  public static final int FONTFAMILY_FIELD_NUMBER = 21;
  private CustomFontFamily fontFamily_;
  /**
   * <pre>
   * 自定义字体
   * </pre>
   *
   * <code>.CustomFontFamily fontFamily = 21;</code>
   */
  @java.lang.Override
  public boolean hasFontFamily() {
    return fontFamily_ != null;
  }
  /**
   * <pre>
   * 自定义字体
   * </pre>
   *
   * <code>.CustomFontFamily fontFamily = 21;</code>
   */
  @java.lang.Override
  public CustomFontFamily getFontFamily() {
    return fontFamily_ == null ? CustomFontFamily.getDefaultInstance() : fontFamily_;
  }
  /**
   * <pre>
   * 自定义字体
   * </pre>
   *
   * <code>.CustomFontFamily fontFamily = 21;</code>
   */
  private void setFontFamily(CustomFontFamily value) {
    value.getClass();
    fontFamily_ = value;
    
  }
  /**
   * <pre>
   * 自定义字体
   * </pre>
   *
   * <code>.CustomFontFamily fontFamily = 21;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeFontFamily(CustomFontFamily value) {
    value.getClass();
    if (fontFamily_ != null &&
        fontFamily_ != CustomFontFamily.getDefaultInstance()) {
      fontFamily_ = CustomFontFamily.newBuilder(fontFamily_).mergeFrom(value).buildPartial();
    } else {
      fontFamily_ = value;
    }
    
  }
  /**
   * <pre>
   * 自定义字体
   * </pre>
   *
   * <code>.CustomFontFamily fontFamily = 21;</code>
   */
  private void clearFontFamily() {  fontFamily_ = null;
    
  }

  public static final int LASTFOLDERID_FIELD_NUMBER = 22;
  private java.lang.String lastFolderId_;
  /**
   * <pre>
   * 上一次打开的文件夹
   * </pre>
   *
   * <code>string lastFolderId = 22;</code>
   * @return The lastFolderId.
   */
  @java.lang.Override
  public java.lang.String getLastFolderId() {
    return lastFolderId_;
  }
  /**
   * <pre>
   * 上一次打开的文件夹
   * </pre>
   *
   * <code>string lastFolderId = 22;</code>
   * @return The bytes for lastFolderId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLastFolderIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lastFolderId_);
  }
  /**
   * <pre>
   * 上一次打开的文件夹
   * </pre>
   *
   * <code>string lastFolderId = 22;</code>
   * @param value The lastFolderId to set.
   */
  private void setLastFolderId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    lastFolderId_ = value;
  }
  /**
   * <pre>
   * 上一次打开的文件夹
   * </pre>
   *
   * <code>string lastFolderId = 22;</code>
   */
  private void clearLastFolderId() {
    
    lastFolderId_ = getDefaultInstance().getLastFolderId();
  }
  /**
   * <pre>
   * 上一次打开的文件夹
   * </pre>
   *
   * <code>string lastFolderId = 22;</code>
   * @param value The bytes for lastFolderId to set.
   */
  private void setLastFolderIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    lastFolderId_ = value.toStringUtf8();
    
  }

  public static final int OPENSYNC_FIELD_NUMBER = 23;
  private boolean openSync_;
  /**
   * <pre>
   * 开启同步
   * </pre>
   *
   * <code>bool openSync = 23;</code>
   * @return The openSync.
   */
  @java.lang.Override
  public boolean getOpenSync() {
    return openSync_;
  }
  /**
   * <pre>
   * 开启同步
   * </pre>
   *
   * <code>bool openSync = 23;</code>
   * @param value The openSync to set.
   */
  private void setOpenSync(boolean value) {
    
    openSync_ = value;
  }
  /**
   * <pre>
   * 开启同步
   * </pre>
   *
   * <code>bool openSync = 23;</code>
   */
  private void clearOpenSync() {
    
    openSync_ = false;
  }

  public static final int VERSIONSTAMP_FIELD_NUMBER = 24;
  private long versionStamp_;
  /**
   * <pre>
   * 同步
   * 本地更新戳
   * </pre>
   *
   * <code>int64 versionStamp = 24;</code>
   * @return The versionStamp.
   */
  @java.lang.Override
  public long getVersionStamp() {
    return versionStamp_;
  }
  /**
   * <pre>
   * 同步
   * 本地更新戳
   * </pre>
   *
   * <code>int64 versionStamp = 24;</code>
   * @param value The versionStamp to set.
   */
  private void setVersionStamp(long value) {
    
    versionStamp_ = value;
  }
  /**
   * <pre>
   * 同步
   * 本地更新戳
   * </pre>
   *
   * <code>int64 versionStamp = 24;</code>
   */
  private void clearVersionStamp() {
    
    versionStamp_ = 0L;
  }

  public static final int UPDATEID_FIELD_NUMBER = 25;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> updateId_;
  /**
   * <pre>
   * 同步
   * 已更新id
   * </pre>
   *
   * <code>repeated string updateId = 25;</code>
   * @return A list containing the updateId.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getUpdateIdList() {
    return updateId_;
  }
  /**
   * <pre>
   * 同步
   * 已更新id
   * </pre>
   *
   * <code>repeated string updateId = 25;</code>
   * @return The count of updateId.
   */
  @java.lang.Override
  public int getUpdateIdCount() {
    return updateId_.size();
  }
  /**
   * <pre>
   * 同步
   * 已更新id
   * </pre>
   *
   * <code>repeated string updateId = 25;</code>
   * @param index The index of the element to return.
   * @return The updateId at the given index.
   */
  @java.lang.Override
  public java.lang.String getUpdateId(int index) {
    return updateId_.get(index);
  }
  /**
   * <pre>
   * 同步
   * 已更新id
   * </pre>
   *
   * <code>repeated string updateId = 25;</code>
   * @param index The index of the value to return.
   * @return The bytes of the updateId at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUpdateIdBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        updateId_.get(index));
  }
  private void ensureUpdateIdIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = updateId_;
    if (!tmp.isModifiable()) {
      updateId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 同步
   * 已更新id
   * </pre>
   *
   * <code>repeated string updateId = 25;</code>
   * @param index The index to set the value at.
   * @param value The updateId to set.
   */
  private void setUpdateId(
      int index, java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureUpdateIdIsMutable();
    updateId_.set(index, value);
  }
  /**
   * <pre>
   * 同步
   * 已更新id
   * </pre>
   *
   * <code>repeated string updateId = 25;</code>
   * @param value The updateId to add.
   */
  private void addUpdateId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureUpdateIdIsMutable();
    updateId_.add(value);
  }
  /**
   * <pre>
   * 同步
   * 已更新id
   * </pre>
   *
   * <code>repeated string updateId = 25;</code>
   * @param values The updateId to add.
   */
  private void addAllUpdateId(
      java.lang.Iterable<java.lang.String> values) {
    ensureUpdateIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, updateId_);
  }
  /**
   * <pre>
   * 同步
   * 已更新id
   * </pre>
   *
   * <code>repeated string updateId = 25;</code>
   */
  private void clearUpdateId() {
    updateId_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 同步
   * 已更新id
   * </pre>
   *
   * <code>repeated string updateId = 25;</code>
   * @param value The bytes of the updateId to add.
   */
  private void addUpdateIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureUpdateIdIsMutable();
    updateId_.add(value.toStringUtf8());
  }

  public static final int DEVICEUUID_FIELD_NUMBER = 26;
  private java.lang.String deviceUUID_;
  /**
   * <pre>
   * 同步
   * uuid 设备id
   * </pre>
   *
   * <code>string deviceUUID = 26;</code>
   * @return The deviceUUID.
   */
  @java.lang.Override
  public java.lang.String getDeviceUUID() {
    return deviceUUID_;
  }
  /**
   * <pre>
   * 同步
   * uuid 设备id
   * </pre>
   *
   * <code>string deviceUUID = 26;</code>
   * @return The bytes for deviceUUID.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceUUIDBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceUUID_);
  }
  /**
   * <pre>
   * 同步
   * uuid 设备id
   * </pre>
   *
   * <code>string deviceUUID = 26;</code>
   * @param value The deviceUUID to set.
   */
  private void setDeviceUUID(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    deviceUUID_ = value;
  }
  /**
   * <pre>
   * 同步
   * uuid 设备id
   * </pre>
   *
   * <code>string deviceUUID = 26;</code>
   */
  private void clearDeviceUUID() {
    
    deviceUUID_ = getDefaultInstance().getDeviceUUID();
  }
  /**
   * <pre>
   * 同步
   * uuid 设备id
   * </pre>
   *
   * <code>string deviceUUID = 26;</code>
   * @param value The bytes for deviceUUID to set.
   */
  private void setDeviceUUIDBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceUUID_ = value.toStringUtf8();
    
  }

  public static final int DELETED_FIELD_NUMBER = 27;
  private com.google.protobuf.Internal.ProtobufList<Deleted> deleted_;
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  @java.lang.Override
  public java.util.List<Deleted> getDeletedList() {
    return deleted_;
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  public java.util.List<? extends DeletedOrBuilder> 
      getDeletedOrBuilderList() {
    return deleted_;
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  @java.lang.Override
  public int getDeletedCount() {
    return deleted_.size();
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  @java.lang.Override
  public Deleted getDeleted(int index) {
    return deleted_.get(index);
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  public DeletedOrBuilder getDeletedOrBuilder(
      int index) {
    return deleted_.get(index);
  }
  private void ensureDeletedIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Deleted> tmp = deleted_;
    if (!tmp.isModifiable()) {
      deleted_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  private void setDeleted(
      int index, Deleted value) {
    value.getClass();
  ensureDeletedIsMutable();
    deleted_.set(index, value);
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  private void addDeleted(Deleted value) {
    value.getClass();
  ensureDeletedIsMutable();
    deleted_.add(value);
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  private void addDeleted(
      int index, Deleted value) {
    value.getClass();
  ensureDeletedIsMutable();
    deleted_.add(index, value);
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  private void addAllDeleted(
      java.lang.Iterable<? extends Deleted> values) {
    ensureDeletedIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, deleted_);
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  private void clearDeleted() {
    deleted_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 同步
   * 已删除笔记
   * </pre>
   *
   * <code>repeated .Deleted deleted = 27;</code>
   */
  private void removeDeleted(int index) {
    ensureDeletedIsMutable();
    deleted_.remove(index);
  }

  public static final int USEPASSWORDLOCK_FIELD_NUMBER = 28;
  private boolean usePasswordLock_;
  /**
   * <pre>
   * 公告板锁
   * </pre>
   *
   * <code>bool usePasswordLock = 28;</code>
   * @return The usePasswordLock.
   */
  @java.lang.Override
  public boolean getUsePasswordLock() {
    return usePasswordLock_;
  }
  /**
   * <pre>
   * 公告板锁
   * </pre>
   *
   * <code>bool usePasswordLock = 28;</code>
   * @param value The usePasswordLock to set.
   */
  private void setUsePasswordLock(boolean value) {
    
    usePasswordLock_ = value;
  }
  /**
   * <pre>
   * 公告板锁
   * </pre>
   *
   * <code>bool usePasswordLock = 28;</code>
   */
  private void clearUsePasswordLock() {
    
    usePasswordLock_ = false;
  }

  public static final int PASSWORDLOCKPASSWORD_FIELD_NUMBER = 29;
  private java.lang.String passwordLockPassword_;
  /**
   * <pre>
   * 公告板锁
   * </pre>
   *
   * <code>string passwordLockPassword = 29;</code>
   * @return The passwordLockPassword.
   */
  @java.lang.Override
  public java.lang.String getPasswordLockPassword() {
    return passwordLockPassword_;
  }
  /**
   * <pre>
   * 公告板锁
   * </pre>
   *
   * <code>string passwordLockPassword = 29;</code>
   * @return The bytes for passwordLockPassword.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPasswordLockPasswordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(passwordLockPassword_);
  }
  /**
   * <pre>
   * 公告板锁
   * </pre>
   *
   * <code>string passwordLockPassword = 29;</code>
   * @param value The passwordLockPassword to set.
   */
  private void setPasswordLockPassword(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    passwordLockPassword_ = value;
  }
  /**
   * <pre>
   * 公告板锁
   * </pre>
   *
   * <code>string passwordLockPassword = 29;</code>
   */
  private void clearPasswordLockPassword() {
    
    passwordLockPassword_ = getDefaultInstance().getPasswordLockPassword();
  }
  /**
   * <pre>
   * 公告板锁
   * </pre>
   *
   * <code>string passwordLockPassword = 29;</code>
   * @param value The bytes for passwordLockPassword to set.
   */
  private void setPasswordLockPasswordBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    passwordLockPassword_ = value.toStringUtf8();
    
  }

  public static final int WELCOMEPAGESHOWN_FIELD_NUMBER = 30;
  private boolean welcomePageShown_;
  /**
   * <pre>
   * 欢迎页面
   * </pre>
   *
   * <code>bool welcomePageShown = 30;</code>
   * @return The welcomePageShown.
   */
  @java.lang.Override
  public boolean getWelcomePageShown() {
    return welcomePageShown_;
  }
  /**
   * <pre>
   * 欢迎页面
   * </pre>
   *
   * <code>bool welcomePageShown = 30;</code>
   * @param value The welcomePageShown to set.
   */
  private void setWelcomePageShown(boolean value) {
    
    welcomePageShown_ = value;
  }
  /**
   * <pre>
   * 欢迎页面
   * </pre>
   *
   * <code>bool welcomePageShown = 30;</code>
   */
  private void clearWelcomePageShown() {
    
    welcomePageShown_ = false;
  }

  public static final int PRIVATESHOWN_FIELD_NUMBER = 31;
  private boolean privateShown_;
  /**
   * <pre>
   * 隐私政策
   * </pre>
   *
   * <code>bool privateShown = 31;</code>
   * @return The privateShown.
   */
  @java.lang.Override
  public boolean getPrivateShown() {
    return privateShown_;
  }
  /**
   * <pre>
   * 隐私政策
   * </pre>
   *
   * <code>bool privateShown = 31;</code>
   * @param value The privateShown to set.
   */
  private void setPrivateShown(boolean value) {
    
    privateShown_ = value;
  }
  /**
   * <pre>
   * 隐私政策
   * </pre>
   *
   * <code>bool privateShown = 31;</code>
   */
  private void clearPrivateShown() {
    
    privateShown_ = false;
  }

  public static final int ISFIRSTLOGIN_FIELD_NUMBER = 32;
  private boolean isFirstLogin_;
  /**
   * <pre>
   * 首次登录
   * </pre>
   *
   * <code>bool isFirstLogin = 32;</code>
   * @return The isFirstLogin.
   */
  @java.lang.Override
  public boolean getIsFirstLogin() {
    return isFirstLogin_;
  }
  /**
   * <pre>
   * 首次登录
   * </pre>
   *
   * <code>bool isFirstLogin = 32;</code>
   * @param value The isFirstLogin to set.
   */
  private void setIsFirstLogin(boolean value) {
    
    isFirstLogin_ = value;
  }
  /**
   * <pre>
   * 首次登录
   * </pre>
   *
   * <code>bool isFirstLogin = 32;</code>
   */
  private void clearIsFirstLogin() {
    
    isFirstLogin_ = false;
  }

  public static final int OFFICETOPDFTIPSSHOWN_FIELD_NUMBER = 33;
  private boolean officeToPdfTipsShown_;
  /**
   * <pre>
   * officeToPdf 提示信息
   * </pre>
   *
   * <code>bool officeToPdfTipsShown = 33;</code>
   * @return The officeToPdfTipsShown.
   */
  @java.lang.Override
  public boolean getOfficeToPdfTipsShown() {
    return officeToPdfTipsShown_;
  }
  /**
   * <pre>
   * officeToPdf 提示信息
   * </pre>
   *
   * <code>bool officeToPdfTipsShown = 33;</code>
   * @param value The officeToPdfTipsShown to set.
   */
  private void setOfficeToPdfTipsShown(boolean value) {
    
    officeToPdfTipsShown_ = value;
  }
  /**
   * <pre>
   * officeToPdf 提示信息
   * </pre>
   *
   * <code>bool officeToPdfTipsShown = 33;</code>
   */
  private void clearOfficeToPdfTipsShown() {
    
    officeToPdfTipsShown_ = false;
  }

  public static final int RECENTICON_FIELD_NUMBER = 34;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> recentIcon_;
  /**
   * <pre>
   * 最近使用的Icon
   * </pre>
   *
   * <code>repeated string recentIcon = 34;</code>
   * @return A list containing the recentIcon.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getRecentIconList() {
    return recentIcon_;
  }
  /**
   * <pre>
   * 最近使用的Icon
   * </pre>
   *
   * <code>repeated string recentIcon = 34;</code>
   * @return The count of recentIcon.
   */
  @java.lang.Override
  public int getRecentIconCount() {
    return recentIcon_.size();
  }
  /**
   * <pre>
   * 最近使用的Icon
   * </pre>
   *
   * <code>repeated string recentIcon = 34;</code>
   * @param index The index of the element to return.
   * @return The recentIcon at the given index.
   */
  @java.lang.Override
  public java.lang.String getRecentIcon(int index) {
    return recentIcon_.get(index);
  }
  /**
   * <pre>
   * 最近使用的Icon
   * </pre>
   *
   * <code>repeated string recentIcon = 34;</code>
   * @param index The index of the value to return.
   * @return The bytes of the recentIcon at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRecentIconBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        recentIcon_.get(index));
  }
  private void ensureRecentIconIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = recentIcon_;
    if (!tmp.isModifiable()) {
      recentIcon_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 最近使用的Icon
   * </pre>
   *
   * <code>repeated string recentIcon = 34;</code>
   * @param index The index to set the value at.
   * @param value The recentIcon to set.
   */
  private void setRecentIcon(
      int index, java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureRecentIconIsMutable();
    recentIcon_.set(index, value);
  }
  /**
   * <pre>
   * 最近使用的Icon
   * </pre>
   *
   * <code>repeated string recentIcon = 34;</code>
   * @param value The recentIcon to add.
   */
  private void addRecentIcon(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureRecentIconIsMutable();
    recentIcon_.add(value);
  }
  /**
   * <pre>
   * 最近使用的Icon
   * </pre>
   *
   * <code>repeated string recentIcon = 34;</code>
   * @param values The recentIcon to add.
   */
  private void addAllRecentIcon(
      java.lang.Iterable<java.lang.String> values) {
    ensureRecentIconIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, recentIcon_);
  }
  /**
   * <pre>
   * 最近使用的Icon
   * </pre>
   *
   * <code>repeated string recentIcon = 34;</code>
   */
  private void clearRecentIcon() {
    recentIcon_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 最近使用的Icon
   * </pre>
   *
   * <code>repeated string recentIcon = 34;</code>
   * @param value The bytes of the recentIcon to add.
   */
  private void addRecentIconBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureRecentIconIsMutable();
    recentIcon_.add(value.toStringUtf8());
  }

  public static final int HIDENOTESINTRODUCTION_FIELD_NUMBER = 35;
  private boolean hideNotesIntroduction_;
  /**
   * <pre>
   * 隐藏公告板介绍
   * </pre>
   *
   * <code>bool hideNotesIntroduction = 35;</code>
   * @return The hideNotesIntroduction.
   */
  @java.lang.Override
  public boolean getHideNotesIntroduction() {
    return hideNotesIntroduction_;
  }
  /**
   * <pre>
   * 隐藏公告板介绍
   * </pre>
   *
   * <code>bool hideNotesIntroduction = 35;</code>
   * @param value The hideNotesIntroduction to set.
   */
  private void setHideNotesIntroduction(boolean value) {
    
    hideNotesIntroduction_ = value;
  }
  /**
   * <pre>
   * 隐藏公告板介绍
   * </pre>
   *
   * <code>bool hideNotesIntroduction = 35;</code>
   */
  private void clearHideNotesIntroduction() {
    
    hideNotesIntroduction_ = false;
  }

  public static final int RECENTLYUSEDPAGEID_FIELD_NUMBER = 36;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> recentlyUsedPageId_;
  /**
   * <pre>
   * 工具栏-最近使用
   * 最近使用的笔记id
   * </pre>
   *
   * <code>repeated string recentlyUsedPageId = 36;</code>
   * @return A list containing the recentlyUsedPageId.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getRecentlyUsedPageIdList() {
    return recentlyUsedPageId_;
  }
  /**
   * <pre>
   * 工具栏-最近使用
   * 最近使用的笔记id
   * </pre>
   *
   * <code>repeated string recentlyUsedPageId = 36;</code>
   * @return The count of recentlyUsedPageId.
   */
  @java.lang.Override
  public int getRecentlyUsedPageIdCount() {
    return recentlyUsedPageId_.size();
  }
  /**
   * <pre>
   * 工具栏-最近使用
   * 最近使用的笔记id
   * </pre>
   *
   * <code>repeated string recentlyUsedPageId = 36;</code>
   * @param index The index of the element to return.
   * @return The recentlyUsedPageId at the given index.
   */
  @java.lang.Override
  public java.lang.String getRecentlyUsedPageId(int index) {
    return recentlyUsedPageId_.get(index);
  }
  /**
   * <pre>
   * 工具栏-最近使用
   * 最近使用的笔记id
   * </pre>
   *
   * <code>repeated string recentlyUsedPageId = 36;</code>
   * @param index The index of the value to return.
   * @return The bytes of the recentlyUsedPageId at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRecentlyUsedPageIdBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        recentlyUsedPageId_.get(index));
  }
  private void ensureRecentlyUsedPageIdIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = recentlyUsedPageId_;
    if (!tmp.isModifiable()) {
      recentlyUsedPageId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * 工具栏-最近使用
   * 最近使用的笔记id
   * </pre>
   *
   * <code>repeated string recentlyUsedPageId = 36;</code>
   * @param index The index to set the value at.
   * @param value The recentlyUsedPageId to set.
   */
  private void setRecentlyUsedPageId(
      int index, java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureRecentlyUsedPageIdIsMutable();
    recentlyUsedPageId_.set(index, value);
  }
  /**
   * <pre>
   * 工具栏-最近使用
   * 最近使用的笔记id
   * </pre>
   *
   * <code>repeated string recentlyUsedPageId = 36;</code>
   * @param value The recentlyUsedPageId to add.
   */
  private void addRecentlyUsedPageId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  ensureRecentlyUsedPageIdIsMutable();
    recentlyUsedPageId_.add(value);
  }
  /**
   * <pre>
   * 工具栏-最近使用
   * 最近使用的笔记id
   * </pre>
   *
   * <code>repeated string recentlyUsedPageId = 36;</code>
   * @param values The recentlyUsedPageId to add.
   */
  private void addAllRecentlyUsedPageId(
      java.lang.Iterable<java.lang.String> values) {
    ensureRecentlyUsedPageIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, recentlyUsedPageId_);
  }
  /**
   * <pre>
   * 工具栏-最近使用
   * 最近使用的笔记id
   * </pre>
   *
   * <code>repeated string recentlyUsedPageId = 36;</code>
   */
  private void clearRecentlyUsedPageId() {
    recentlyUsedPageId_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 工具栏-最近使用
   * 最近使用的笔记id
   * </pre>
   *
   * <code>repeated string recentlyUsedPageId = 36;</code>
   * @param value The bytes of the recentlyUsedPageId to add.
   */
  private void addRecentlyUsedPageIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureRecentlyUsedPageIdIsMutable();
    recentlyUsedPageId_.add(value.toStringUtf8());
  }

  public static AppSetting parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppSetting parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppSetting parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppSetting parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppSetting parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppSetting parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppSetting parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppSetting parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppSetting parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppSetting parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppSetting parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppSetting parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppSetting prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code AppSetting}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AppSetting, Builder> implements
      // @@protoc_insertion_point(builder_implements:AppSetting)
      AppSettingOrBuilder {
    // Construct using AppSetting.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 标题栏id
     * </pre>
     *
     * <code>repeated int32 toolbarTitle = 1;</code>
     * @return A list containing the toolbarTitle.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getToolbarTitleList() {
      return java.util.Collections.unmodifiableList(
          instance.getToolbarTitleList());
    }
    /**
     * <pre>
     * 标题栏id
     * </pre>
     *
     * <code>repeated int32 toolbarTitle = 1;</code>
     * @return The count of toolbarTitle.
     */
    @java.lang.Override
    public int getToolbarTitleCount() {
      return instance.getToolbarTitleCount();
    }
    /**
     * <pre>
     * 标题栏id
     * </pre>
     *
     * <code>repeated int32 toolbarTitle = 1;</code>
     * @param index The index of the element to return.
     * @return The toolbarTitle at the given index.
     */
    @java.lang.Override
    public int getToolbarTitle(int index) {
      return instance.getToolbarTitle(index);
    }
    /**
     * <pre>
     * 标题栏id
     * </pre>
     *
     * <code>repeated int32 toolbarTitle = 1;</code>
     * @param index The index to set the value at.
     * @param value The toolbarTitle to set.
     * @return This builder for chaining.
     */
    public Builder setToolbarTitle(
        int index, int value) {
      copyOnWrite();
      instance.setToolbarTitle(index, value);
      return this;
    }
    /**
     * <pre>
     * 标题栏id
     * </pre>
     *
     * <code>repeated int32 toolbarTitle = 1;</code>
     * @param value The toolbarTitle to add.
     * @return This builder for chaining.
     */
    public Builder addToolbarTitle(int value) {
      copyOnWrite();
      instance.addToolbarTitle(value);
      return this;
    }
    /**
     * <pre>
     * 标题栏id
     * </pre>
     *
     * <code>repeated int32 toolbarTitle = 1;</code>
     * @param values The toolbarTitle to add.
     * @return This builder for chaining.
     */
    public Builder addAllToolbarTitle(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllToolbarTitle(values);
      return this;
    }
    /**
     * <pre>
     * 标题栏id
     * </pre>
     *
     * <code>repeated int32 toolbarTitle = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearToolbarTitle() {
      copyOnWrite();
      instance.clearToolbarTitle();
      return this;
    }

    /**
     * <code>string keynote = 2;</code>
     * @return The keynote.
     */
    @java.lang.Override
    public java.lang.String getKeynote() {
      return instance.getKeynote();
    }
    /**
     * <code>string keynote = 2;</code>
     * @return The bytes for keynote.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeynoteBytes() {
      return instance.getKeynoteBytes();
    }
    /**
     * <code>string keynote = 2;</code>
     * @param value The keynote to set.
     * @return This builder for chaining.
     */
    public Builder setKeynote(
        java.lang.String value) {
      copyOnWrite();
      instance.setKeynote(value);
      return this;
    }
    /**
     * <code>string keynote = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearKeynote() {
      copyOnWrite();
      instance.clearKeynote();
      return this;
    }
    /**
     * <code>string keynote = 2;</code>
     * @param value The bytes for keynote to set.
     * @return This builder for chaining.
     */
    public Builder setKeynoteBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeynoteBytes(value);
      return this;
    }

    /**
     * <code>string highlight = 3;</code>
     * @return The highlight.
     */
    @java.lang.Override
    public java.lang.String getHighlight() {
      return instance.getHighlight();
    }
    /**
     * <code>string highlight = 3;</code>
     * @return The bytes for highlight.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getHighlightBytes() {
      return instance.getHighlightBytes();
    }
    /**
     * <code>string highlight = 3;</code>
     * @param value The highlight to set.
     * @return This builder for chaining.
     */
    public Builder setHighlight(
        java.lang.String value) {
      copyOnWrite();
      instance.setHighlight(value);
      return this;
    }
    /**
     * <code>string highlight = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearHighlight() {
      copyOnWrite();
      instance.clearHighlight();
      return this;
    }
    /**
     * <code>string highlight = 3;</code>
     * @param value The bytes for highlight to set.
     * @return This builder for chaining.
     */
    public Builder setHighlightBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHighlightBytes(value);
      return this;
    }

    /**
     * <code>string color = 4;</code>
     * @return The color.
     */
    @java.lang.Override
    public java.lang.String getColor() {
      return instance.getColor();
    }
    /**
     * <code>string color = 4;</code>
     * @return The bytes for color.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getColorBytes() {
      return instance.getColorBytes();
    }
    /**
     * <code>string color = 4;</code>
     * @param value The color to set.
     * @return This builder for chaining.
     */
    public Builder setColor(
        java.lang.String value) {
      copyOnWrite();
      instance.setColor(value);
      return this;
    }
    /**
     * <code>string color = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
      return this;
    }
    /**
     * <code>string color = 4;</code>
     * @param value The bytes for color to set.
     * @return This builder for chaining.
     */
    public Builder setColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setColorBytes(value);
      return this;
    }

    /**
     * <pre>
     * 选择页面时显示笔记信息
     * </pre>
     *
     * <code>bool statisticsWhenSelected = 5;</code>
     * @return The statisticsWhenSelected.
     */
    @java.lang.Override
    public boolean getStatisticsWhenSelected() {
      return instance.getStatisticsWhenSelected();
    }
    /**
     * <pre>
     * 选择页面时显示笔记信息
     * </pre>
     *
     * <code>bool statisticsWhenSelected = 5;</code>
     * @param value The statisticsWhenSelected to set.
     * @return This builder for chaining.
     */
    public Builder setStatisticsWhenSelected(boolean value) {
      copyOnWrite();
      instance.setStatisticsWhenSelected(value);
      return this;
    }
    /**
     * <pre>
     * 选择页面时显示笔记信息
     * </pre>
     *
     * <code>bool statisticsWhenSelected = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatisticsWhenSelected() {
      copyOnWrite();
      instance.clearStatisticsWhenSelected();
      return this;
    }

    /**
     * <pre>
     * 显示脚注
     * </pre>
     *
     * <code>bool showBottomRemarks = 6;</code>
     * @return The showBottomRemarks.
     */
    @java.lang.Override
    public boolean getShowBottomRemarks() {
      return instance.getShowBottomRemarks();
    }
    /**
     * <pre>
     * 显示脚注
     * </pre>
     *
     * <code>bool showBottomRemarks = 6;</code>
     * @param value The showBottomRemarks to set.
     * @return This builder for chaining.
     */
    public Builder setShowBottomRemarks(boolean value) {
      copyOnWrite();
      instance.setShowBottomRemarks(value);
      return this;
    }
    /**
     * <pre>
     * 显示脚注
     * </pre>
     *
     * <code>bool showBottomRemarks = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearShowBottomRemarks() {
      copyOnWrite();
      instance.clearShowBottomRemarks();
      return this;
    }

    /**
     * <pre>
     * 默认字体大小
     * </pre>
     *
     * <code>string fontSize = 7;</code>
     * @return The fontSize.
     */
    @java.lang.Override
    public java.lang.String getFontSize() {
      return instance.getFontSize();
    }
    /**
     * <pre>
     * 默认字体大小
     * </pre>
     *
     * <code>string fontSize = 7;</code>
     * @return The bytes for fontSize.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFontSizeBytes() {
      return instance.getFontSizeBytes();
    }
    /**
     * <pre>
     * 默认字体大小
     * </pre>
     *
     * <code>string fontSize = 7;</code>
     * @param value The fontSize to set.
     * @return This builder for chaining.
     */
    public Builder setFontSize(
        java.lang.String value) {
      copyOnWrite();
      instance.setFontSize(value);
      return this;
    }
    /**
     * <pre>
     * 默认字体大小
     * </pre>
     *
     * <code>string fontSize = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearFontSize() {
      copyOnWrite();
      instance.clearFontSize();
      return this;
    }
    /**
     * <pre>
     * 默认字体大小
     * </pre>
     *
     * <code>string fontSize = 7;</code>
     * @param value The bytes for fontSize to set.
     * @return This builder for chaining.
     */
    public Builder setFontSizeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFontSizeBytes(value);
      return this;
    }

    /**
     * <pre>
     * 新建笔记时，开启Markdown
     * </pre>
     *
     * <code>bool enableMarkdown = 9;</code>
     * @return The enableMarkdown.
     */
    @java.lang.Override
    public boolean getEnableMarkdown() {
      return instance.getEnableMarkdown();
    }
    /**
     * <pre>
     * 新建笔记时，开启Markdown
     * </pre>
     *
     * <code>bool enableMarkdown = 9;</code>
     * @param value The enableMarkdown to set.
     * @return This builder for chaining.
     */
    public Builder setEnableMarkdown(boolean value) {
      copyOnWrite();
      instance.setEnableMarkdown(value);
      return this;
    }
    /**
     * <pre>
     * 新建笔记时，开启Markdown
     * </pre>
     *
     * <code>bool enableMarkdown = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableMarkdown() {
      copyOnWrite();
      instance.clearEnableMarkdown();
      return this;
    }

    /**
     * <pre>
     * 编辑笔记默认行间距
     * </pre>
     *
     * <code>double lineHeight = 10;</code>
     * @return The lineHeight.
     */
    @java.lang.Override
    public double getLineHeight() {
      return instance.getLineHeight();
    }
    /**
     * <pre>
     * 编辑笔记默认行间距
     * </pre>
     *
     * <code>double lineHeight = 10;</code>
     * @param value The lineHeight to set.
     * @return This builder for chaining.
     */
    public Builder setLineHeight(double value) {
      copyOnWrite();
      instance.setLineHeight(value);
      return this;
    }
    /**
     * <pre>
     * 编辑笔记默认行间距
     * </pre>
     *
     * <code>double lineHeight = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearLineHeight() {
      copyOnWrite();
      instance.clearLineHeight();
      return this;
    }

    /**
     * <pre>
     * 编辑笔记默认对齐方式
     * </pre>
     *
     * <code>string align = 11;</code>
     * @return The align.
     */
    @java.lang.Override
    public java.lang.String getAlign() {
      return instance.getAlign();
    }
    /**
     * <pre>
     * 编辑笔记默认对齐方式
     * </pre>
     *
     * <code>string align = 11;</code>
     * @return The bytes for align.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAlignBytes() {
      return instance.getAlignBytes();
    }
    /**
     * <pre>
     * 编辑笔记默认对齐方式
     * </pre>
     *
     * <code>string align = 11;</code>
     * @param value The align to set.
     * @return This builder for chaining.
     */
    public Builder setAlign(
        java.lang.String value) {
      copyOnWrite();
      instance.setAlign(value);
      return this;
    }
    /**
     * <pre>
     * 编辑笔记默认对齐方式
     * </pre>
     *
     * <code>string align = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearAlign() {
      copyOnWrite();
      instance.clearAlign();
      return this;
    }
    /**
     * <pre>
     * 编辑笔记默认对齐方式
     * </pre>
     *
     * <code>string align = 11;</code>
     * @param value The bytes for align to set.
     * @return This builder for chaining.
     */
    public Builder setAlignBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAlignBytes(value);
      return this;
    }

    /**
     * <pre>
     * 块默认换行
     * </pre>
     *
     * <code>bool codeAutoBreak = 13;</code>
     * @return The codeAutoBreak.
     */
    @java.lang.Override
    public boolean getCodeAutoBreak() {
      return instance.getCodeAutoBreak();
    }
    /**
     * <pre>
     * 块默认换行
     * </pre>
     *
     * <code>bool codeAutoBreak = 13;</code>
     * @param value The codeAutoBreak to set.
     * @return This builder for chaining.
     */
    public Builder setCodeAutoBreak(boolean value) {
      copyOnWrite();
      instance.setCodeAutoBreak(value);
      return this;
    }
    /**
     * <pre>
     * 块默认换行
     * </pre>
     *
     * <code>bool codeAutoBreak = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearCodeAutoBreak() {
      copyOnWrite();
      instance.clearCodeAutoBreak();
      return this;
    }

    /**
     * <pre>
     * 默认代码块主题
     * </pre>
     *
     * <code>string codeDefaultStyle = 14;</code>
     * @return The codeDefaultStyle.
     */
    @java.lang.Override
    public java.lang.String getCodeDefaultStyle() {
      return instance.getCodeDefaultStyle();
    }
    /**
     * <pre>
     * 默认代码块主题
     * </pre>
     *
     * <code>string codeDefaultStyle = 14;</code>
     * @return The bytes for codeDefaultStyle.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeDefaultStyleBytes() {
      return instance.getCodeDefaultStyleBytes();
    }
    /**
     * <pre>
     * 默认代码块主题
     * </pre>
     *
     * <code>string codeDefaultStyle = 14;</code>
     * @param value The codeDefaultStyle to set.
     * @return This builder for chaining.
     */
    public Builder setCodeDefaultStyle(
        java.lang.String value) {
      copyOnWrite();
      instance.setCodeDefaultStyle(value);
      return this;
    }
    /**
     * <pre>
     * 默认代码块主题
     * </pre>
     *
     * <code>string codeDefaultStyle = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearCodeDefaultStyle() {
      copyOnWrite();
      instance.clearCodeDefaultStyle();
      return this;
    }
    /**
     * <pre>
     * 默认代码块主题
     * </pre>
     *
     * <code>string codeDefaultStyle = 14;</code>
     * @param value The bytes for codeDefaultStyle to set.
     * @return This builder for chaining.
     */
    public Builder setCodeDefaultStyleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCodeDefaultStyleBytes(value);
      return this;
    }

    /**
     * <pre>
     * 默认代码块语言
     * </pre>
     *
     * <code>string codeDefaultType = 15;</code>
     * @return The codeDefaultType.
     */
    @java.lang.Override
    public java.lang.String getCodeDefaultType() {
      return instance.getCodeDefaultType();
    }
    /**
     * <pre>
     * 默认代码块语言
     * </pre>
     *
     * <code>string codeDefaultType = 15;</code>
     * @return The bytes for codeDefaultType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCodeDefaultTypeBytes() {
      return instance.getCodeDefaultTypeBytes();
    }
    /**
     * <pre>
     * 默认代码块语言
     * </pre>
     *
     * <code>string codeDefaultType = 15;</code>
     * @param value The codeDefaultType to set.
     * @return This builder for chaining.
     */
    public Builder setCodeDefaultType(
        java.lang.String value) {
      copyOnWrite();
      instance.setCodeDefaultType(value);
      return this;
    }
    /**
     * <pre>
     * 默认代码块语言
     * </pre>
     *
     * <code>string codeDefaultType = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearCodeDefaultType() {
      copyOnWrite();
      instance.clearCodeDefaultType();
      return this;
    }
    /**
     * <pre>
     * 默认代码块语言
     * </pre>
     *
     * <code>string codeDefaultType = 15;</code>
     * @param value The bytes for codeDefaultType to set.
     * @return This builder for chaining.
     */
    public Builder setCodeDefaultTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCodeDefaultTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     * 应用设置初始化
     * </pre>
     *
     * <code>bool appSettingInited = 16;</code>
     * @return The appSettingInited.
     */
    @java.lang.Override
    public boolean getAppSettingInited() {
      return instance.getAppSettingInited();
    }
    /**
     * <pre>
     * 应用设置初始化
     * </pre>
     *
     * <code>bool appSettingInited = 16;</code>
     * @param value The appSettingInited to set.
     * @return This builder for chaining.
     */
    public Builder setAppSettingInited(boolean value) {
      copyOnWrite();
      instance.setAppSettingInited(value);
      return this;
    }
    /**
     * <pre>
     * 应用设置初始化
     * </pre>
     *
     * <code>bool appSettingInited = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppSettingInited() {
      copyOnWrite();
      instance.clearAppSettingInited();
      return this;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserInfo userInfo = 17;</code>
     */
    @java.lang.Override
    public boolean hasUserInfo() {
      return instance.hasUserInfo();
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserInfo userInfo = 17;</code>
     */
    @java.lang.Override
    public UserInfo getUserInfo() {
      return instance.getUserInfo();
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserInfo userInfo = 17;</code>
     */
    public Builder setUserInfo(UserInfo value) {
      copyOnWrite();
      instance.setUserInfo(value);
      return this;
      }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserInfo userInfo = 17;</code>
     */
    public Builder setUserInfo(
        UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setUserInfo(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserInfo userInfo = 17;</code>
     */
    public Builder mergeUserInfo(UserInfo value) {
      copyOnWrite();
      instance.mergeUserInfo(value);
      return this;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.UserInfo userInfo = 17;</code>
     */
    public Builder clearUserInfo() {  copyOnWrite();
      instance.clearUserInfo();
      return this;
    }

    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    @java.lang.Override
    public java.util.List<PurchaseItem> getPurchaseList() {
      return java.util.Collections.unmodifiableList(
          instance.getPurchaseList());
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    @java.lang.Override
    public int getPurchaseCount() {
      return instance.getPurchaseCount();
    }/**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    @java.lang.Override
    public PurchaseItem getPurchase(int index) {
      return instance.getPurchase(index);
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    public Builder setPurchase(
        int index, PurchaseItem value) {
      copyOnWrite();
      instance.setPurchase(index, value);
      return this;
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    public Builder setPurchase(
        int index, PurchaseItem.Builder builderForValue) {
      copyOnWrite();
      instance.setPurchase(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    public Builder addPurchase(PurchaseItem value) {
      copyOnWrite();
      instance.addPurchase(value);
      return this;
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    public Builder addPurchase(
        int index, PurchaseItem value) {
      copyOnWrite();
      instance.addPurchase(index, value);
      return this;
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    public Builder addPurchase(
        PurchaseItem.Builder builderForValue) {
      copyOnWrite();
      instance.addPurchase(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    public Builder addPurchase(
        int index, PurchaseItem.Builder builderForValue) {
      copyOnWrite();
      instance.addPurchase(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    public Builder addAllPurchase(
        java.lang.Iterable<? extends PurchaseItem> values) {
      copyOnWrite();
      instance.addAllPurchase(values);
      return this;
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    public Builder clearPurchase() {
      copyOnWrite();
      instance.clearPurchase();
      return this;
    }
    /**
     * <pre>
     * 已购产品id
     * </pre>
     *
     * <code>repeated .PurchaseItem purchase = 18;</code>
     */
    public Builder removePurchase(int index) {
      copyOnWrite();
      instance.removePurchase(index);
      return this;
    }

    /**
     * <pre>
     * 会员
     * </pre>
     *
     * <code>bool isPro = 19;</code>
     * @return The isPro.
     */
    @java.lang.Override
    public boolean getIsPro() {
      return instance.getIsPro();
    }
    /**
     * <pre>
     * 会员
     * </pre>
     *
     * <code>bool isPro = 19;</code>
     * @param value The isPro to set.
     * @return This builder for chaining.
     */
    public Builder setIsPro(boolean value) {
      copyOnWrite();
      instance.setIsPro(value);
      return this;
    }
    /**
     * <pre>
     * 会员
     * </pre>
     *
     * <code>bool isPro = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsPro() {
      copyOnWrite();
      instance.clearIsPro();
      return this;
    }

    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string avatarUrl = 20;</code>
     * @return The avatarUrl.
     */
    @java.lang.Override
    public java.lang.String getAvatarUrl() {
      return instance.getAvatarUrl();
    }
    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string avatarUrl = 20;</code>
     * @return The bytes for avatarUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
      return instance.getAvatarUrlBytes();
    }
    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string avatarUrl = 20;</code>
     * @param value The avatarUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvatarUrl(value);
      return this;
    }
    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string avatarUrl = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvatarUrl() {
      copyOnWrite();
      instance.clearAvatarUrl();
      return this;
    }
    /**
     * <pre>
     * 头像 url
     * </pre>
     *
     * <code>string avatarUrl = 20;</code>
     * @param value The bytes for avatarUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvatarUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * 自定义字体
     * </pre>
     *
     * <code>.CustomFontFamily fontFamily = 21;</code>
     */
    @java.lang.Override
    public boolean hasFontFamily() {
      return instance.hasFontFamily();
    }
    /**
     * <pre>
     * 自定义字体
     * </pre>
     *
     * <code>.CustomFontFamily fontFamily = 21;</code>
     */
    @java.lang.Override
    public CustomFontFamily getFontFamily() {
      return instance.getFontFamily();
    }
    /**
     * <pre>
     * 自定义字体
     * </pre>
     *
     * <code>.CustomFontFamily fontFamily = 21;</code>
     */
    public Builder setFontFamily(CustomFontFamily value) {
      copyOnWrite();
      instance.setFontFamily(value);
      return this;
      }
    /**
     * <pre>
     * 自定义字体
     * </pre>
     *
     * <code>.CustomFontFamily fontFamily = 21;</code>
     */
    public Builder setFontFamily(
        CustomFontFamily.Builder builderForValue) {
      copyOnWrite();
      instance.setFontFamily(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 自定义字体
     * </pre>
     *
     * <code>.CustomFontFamily fontFamily = 21;</code>
     */
    public Builder mergeFontFamily(CustomFontFamily value) {
      copyOnWrite();
      instance.mergeFontFamily(value);
      return this;
    }
    /**
     * <pre>
     * 自定义字体
     * </pre>
     *
     * <code>.CustomFontFamily fontFamily = 21;</code>
     */
    public Builder clearFontFamily() {  copyOnWrite();
      instance.clearFontFamily();
      return this;
    }

    /**
     * <pre>
     * 上一次打开的文件夹
     * </pre>
     *
     * <code>string lastFolderId = 22;</code>
     * @return The lastFolderId.
     */
    @java.lang.Override
    public java.lang.String getLastFolderId() {
      return instance.getLastFolderId();
    }
    /**
     * <pre>
     * 上一次打开的文件夹
     * </pre>
     *
     * <code>string lastFolderId = 22;</code>
     * @return The bytes for lastFolderId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLastFolderIdBytes() {
      return instance.getLastFolderIdBytes();
    }
    /**
     * <pre>
     * 上一次打开的文件夹
     * </pre>
     *
     * <code>string lastFolderId = 22;</code>
     * @param value The lastFolderId to set.
     * @return This builder for chaining.
     */
    public Builder setLastFolderId(
        java.lang.String value) {
      copyOnWrite();
      instance.setLastFolderId(value);
      return this;
    }
    /**
     * <pre>
     * 上一次打开的文件夹
     * </pre>
     *
     * <code>string lastFolderId = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastFolderId() {
      copyOnWrite();
      instance.clearLastFolderId();
      return this;
    }
    /**
     * <pre>
     * 上一次打开的文件夹
     * </pre>
     *
     * <code>string lastFolderId = 22;</code>
     * @param value The bytes for lastFolderId to set.
     * @return This builder for chaining.
     */
    public Builder setLastFolderIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLastFolderIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 开启同步
     * </pre>
     *
     * <code>bool openSync = 23;</code>
     * @return The openSync.
     */
    @java.lang.Override
    public boolean getOpenSync() {
      return instance.getOpenSync();
    }
    /**
     * <pre>
     * 开启同步
     * </pre>
     *
     * <code>bool openSync = 23;</code>
     * @param value The openSync to set.
     * @return This builder for chaining.
     */
    public Builder setOpenSync(boolean value) {
      copyOnWrite();
      instance.setOpenSync(value);
      return this;
    }
    /**
     * <pre>
     * 开启同步
     * </pre>
     *
     * <code>bool openSync = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpenSync() {
      copyOnWrite();
      instance.clearOpenSync();
      return this;
    }

    /**
     * <pre>
     * 同步
     * 本地更新戳
     * </pre>
     *
     * <code>int64 versionStamp = 24;</code>
     * @return The versionStamp.
     */
    @java.lang.Override
    public long getVersionStamp() {
      return instance.getVersionStamp();
    }
    /**
     * <pre>
     * 同步
     * 本地更新戳
     * </pre>
     *
     * <code>int64 versionStamp = 24;</code>
     * @param value The versionStamp to set.
     * @return This builder for chaining.
     */
    public Builder setVersionStamp(long value) {
      copyOnWrite();
      instance.setVersionStamp(value);
      return this;
    }
    /**
     * <pre>
     * 同步
     * 本地更新戳
     * </pre>
     *
     * <code>int64 versionStamp = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersionStamp() {
      copyOnWrite();
      instance.clearVersionStamp();
      return this;
    }

    /**
     * <pre>
     * 同步
     * 已更新id
     * </pre>
     *
     * <code>repeated string updateId = 25;</code>
     * @return A list containing the updateId.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getUpdateIdList() {
      return java.util.Collections.unmodifiableList(
          instance.getUpdateIdList());
    }
    /**
     * <pre>
     * 同步
     * 已更新id
     * </pre>
     *
     * <code>repeated string updateId = 25;</code>
     * @return The count of updateId.
     */
    @java.lang.Override
    public int getUpdateIdCount() {
      return instance.getUpdateIdCount();
    }
    /**
     * <pre>
     * 同步
     * 已更新id
     * </pre>
     *
     * <code>repeated string updateId = 25;</code>
     * @param index The index of the element to return.
     * @return The updateId at the given index.
     */
    @java.lang.Override
    public java.lang.String getUpdateId(int index) {
      return instance.getUpdateId(index);
    }
    /**
     * <pre>
     * 同步
     * 已更新id
     * </pre>
     *
     * <code>repeated string updateId = 25;</code>
     * @param index The index of the value to return.
     * @return The bytes of the updateId at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUpdateIdBytes(int index) {
      return instance.getUpdateIdBytes(index);
    }
    /**
     * <pre>
     * 同步
     * 已更新id
     * </pre>
     *
     * <code>repeated string updateId = 25;</code>
     * @param index The index to set the value at.
     * @param value The updateId to set.
     * @return This builder for chaining.
     */
    public Builder setUpdateId(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setUpdateId(index, value);
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已更新id
     * </pre>
     *
     * <code>repeated string updateId = 25;</code>
     * @param value The updateId to add.
     * @return This builder for chaining.
     */
    public Builder addUpdateId(
        java.lang.String value) {
      copyOnWrite();
      instance.addUpdateId(value);
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已更新id
     * </pre>
     *
     * <code>repeated string updateId = 25;</code>
     * @param values The updateId to add.
     * @return This builder for chaining.
     */
    public Builder addAllUpdateId(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllUpdateId(values);
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已更新id
     * </pre>
     *
     * <code>repeated string updateId = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpdateId() {
      copyOnWrite();
      instance.clearUpdateId();
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已更新id
     * </pre>
     *
     * <code>repeated string updateId = 25;</code>
     * @param value The bytes of the updateId to add.
     * @return This builder for chaining.
     */
    public Builder addUpdateIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addUpdateIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 同步
     * uuid 设备id
     * </pre>
     *
     * <code>string deviceUUID = 26;</code>
     * @return The deviceUUID.
     */
    @java.lang.Override
    public java.lang.String getDeviceUUID() {
      return instance.getDeviceUUID();
    }
    /**
     * <pre>
     * 同步
     * uuid 设备id
     * </pre>
     *
     * <code>string deviceUUID = 26;</code>
     * @return The bytes for deviceUUID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceUUIDBytes() {
      return instance.getDeviceUUIDBytes();
    }
    /**
     * <pre>
     * 同步
     * uuid 设备id
     * </pre>
     *
     * <code>string deviceUUID = 26;</code>
     * @param value The deviceUUID to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceUUID(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceUUID(value);
      return this;
    }
    /**
     * <pre>
     * 同步
     * uuid 设备id
     * </pre>
     *
     * <code>string deviceUUID = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceUUID() {
      copyOnWrite();
      instance.clearDeviceUUID();
      return this;
    }
    /**
     * <pre>
     * 同步
     * uuid 设备id
     * </pre>
     *
     * <code>string deviceUUID = 26;</code>
     * @param value The bytes for deviceUUID to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceUUIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceUUIDBytes(value);
      return this;
    }

    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    @java.lang.Override
    public java.util.List<Deleted> getDeletedList() {
      return java.util.Collections.unmodifiableList(
          instance.getDeletedList());
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    @java.lang.Override
    public int getDeletedCount() {
      return instance.getDeletedCount();
    }/**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    @java.lang.Override
    public Deleted getDeleted(int index) {
      return instance.getDeleted(index);
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    public Builder setDeleted(
        int index, Deleted value) {
      copyOnWrite();
      instance.setDeleted(index, value);
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    public Builder setDeleted(
        int index, Deleted.Builder builderForValue) {
      copyOnWrite();
      instance.setDeleted(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    public Builder addDeleted(Deleted value) {
      copyOnWrite();
      instance.addDeleted(value);
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    public Builder addDeleted(
        int index, Deleted value) {
      copyOnWrite();
      instance.addDeleted(index, value);
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    public Builder addDeleted(
        Deleted.Builder builderForValue) {
      copyOnWrite();
      instance.addDeleted(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    public Builder addDeleted(
        int index, Deleted.Builder builderForValue) {
      copyOnWrite();
      instance.addDeleted(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    public Builder addAllDeleted(
        java.lang.Iterable<? extends Deleted> values) {
      copyOnWrite();
      instance.addAllDeleted(values);
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    public Builder clearDeleted() {
      copyOnWrite();
      instance.clearDeleted();
      return this;
    }
    /**
     * <pre>
     * 同步
     * 已删除笔记
     * </pre>
     *
     * <code>repeated .Deleted deleted = 27;</code>
     */
    public Builder removeDeleted(int index) {
      copyOnWrite();
      instance.removeDeleted(index);
      return this;
    }

    /**
     * <pre>
     * 公告板锁
     * </pre>
     *
     * <code>bool usePasswordLock = 28;</code>
     * @return The usePasswordLock.
     */
    @java.lang.Override
    public boolean getUsePasswordLock() {
      return instance.getUsePasswordLock();
    }
    /**
     * <pre>
     * 公告板锁
     * </pre>
     *
     * <code>bool usePasswordLock = 28;</code>
     * @param value The usePasswordLock to set.
     * @return This builder for chaining.
     */
    public Builder setUsePasswordLock(boolean value) {
      copyOnWrite();
      instance.setUsePasswordLock(value);
      return this;
    }
    /**
     * <pre>
     * 公告板锁
     * </pre>
     *
     * <code>bool usePasswordLock = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearUsePasswordLock() {
      copyOnWrite();
      instance.clearUsePasswordLock();
      return this;
    }

    /**
     * <pre>
     * 公告板锁
     * </pre>
     *
     * <code>string passwordLockPassword = 29;</code>
     * @return The passwordLockPassword.
     */
    @java.lang.Override
    public java.lang.String getPasswordLockPassword() {
      return instance.getPasswordLockPassword();
    }
    /**
     * <pre>
     * 公告板锁
     * </pre>
     *
     * <code>string passwordLockPassword = 29;</code>
     * @return The bytes for passwordLockPassword.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPasswordLockPasswordBytes() {
      return instance.getPasswordLockPasswordBytes();
    }
    /**
     * <pre>
     * 公告板锁
     * </pre>
     *
     * <code>string passwordLockPassword = 29;</code>
     * @param value The passwordLockPassword to set.
     * @return This builder for chaining.
     */
    public Builder setPasswordLockPassword(
        java.lang.String value) {
      copyOnWrite();
      instance.setPasswordLockPassword(value);
      return this;
    }
    /**
     * <pre>
     * 公告板锁
     * </pre>
     *
     * <code>string passwordLockPassword = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearPasswordLockPassword() {
      copyOnWrite();
      instance.clearPasswordLockPassword();
      return this;
    }
    /**
     * <pre>
     * 公告板锁
     * </pre>
     *
     * <code>string passwordLockPassword = 29;</code>
     * @param value The bytes for passwordLockPassword to set.
     * @return This builder for chaining.
     */
    public Builder setPasswordLockPasswordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPasswordLockPasswordBytes(value);
      return this;
    }

    /**
     * <pre>
     * 欢迎页面
     * </pre>
     *
     * <code>bool welcomePageShown = 30;</code>
     * @return The welcomePageShown.
     */
    @java.lang.Override
    public boolean getWelcomePageShown() {
      return instance.getWelcomePageShown();
    }
    /**
     * <pre>
     * 欢迎页面
     * </pre>
     *
     * <code>bool welcomePageShown = 30;</code>
     * @param value The welcomePageShown to set.
     * @return This builder for chaining.
     */
    public Builder setWelcomePageShown(boolean value) {
      copyOnWrite();
      instance.setWelcomePageShown(value);
      return this;
    }
    /**
     * <pre>
     * 欢迎页面
     * </pre>
     *
     * <code>bool welcomePageShown = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearWelcomePageShown() {
      copyOnWrite();
      instance.clearWelcomePageShown();
      return this;
    }

    /**
     * <pre>
     * 隐私政策
     * </pre>
     *
     * <code>bool privateShown = 31;</code>
     * @return The privateShown.
     */
    @java.lang.Override
    public boolean getPrivateShown() {
      return instance.getPrivateShown();
    }
    /**
     * <pre>
     * 隐私政策
     * </pre>
     *
     * <code>bool privateShown = 31;</code>
     * @param value The privateShown to set.
     * @return This builder for chaining.
     */
    public Builder setPrivateShown(boolean value) {
      copyOnWrite();
      instance.setPrivateShown(value);
      return this;
    }
    /**
     * <pre>
     * 隐私政策
     * </pre>
     *
     * <code>bool privateShown = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrivateShown() {
      copyOnWrite();
      instance.clearPrivateShown();
      return this;
    }

    /**
     * <pre>
     * 首次登录
     * </pre>
     *
     * <code>bool isFirstLogin = 32;</code>
     * @return The isFirstLogin.
     */
    @java.lang.Override
    public boolean getIsFirstLogin() {
      return instance.getIsFirstLogin();
    }
    /**
     * <pre>
     * 首次登录
     * </pre>
     *
     * <code>bool isFirstLogin = 32;</code>
     * @param value The isFirstLogin to set.
     * @return This builder for chaining.
     */
    public Builder setIsFirstLogin(boolean value) {
      copyOnWrite();
      instance.setIsFirstLogin(value);
      return this;
    }
    /**
     * <pre>
     * 首次登录
     * </pre>
     *
     * <code>bool isFirstLogin = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsFirstLogin() {
      copyOnWrite();
      instance.clearIsFirstLogin();
      return this;
    }

    /**
     * <pre>
     * officeToPdf 提示信息
     * </pre>
     *
     * <code>bool officeToPdfTipsShown = 33;</code>
     * @return The officeToPdfTipsShown.
     */
    @java.lang.Override
    public boolean getOfficeToPdfTipsShown() {
      return instance.getOfficeToPdfTipsShown();
    }
    /**
     * <pre>
     * officeToPdf 提示信息
     * </pre>
     *
     * <code>bool officeToPdfTipsShown = 33;</code>
     * @param value The officeToPdfTipsShown to set.
     * @return This builder for chaining.
     */
    public Builder setOfficeToPdfTipsShown(boolean value) {
      copyOnWrite();
      instance.setOfficeToPdfTipsShown(value);
      return this;
    }
    /**
     * <pre>
     * officeToPdf 提示信息
     * </pre>
     *
     * <code>bool officeToPdfTipsShown = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearOfficeToPdfTipsShown() {
      copyOnWrite();
      instance.clearOfficeToPdfTipsShown();
      return this;
    }

    /**
     * <pre>
     * 最近使用的Icon
     * </pre>
     *
     * <code>repeated string recentIcon = 34;</code>
     * @return A list containing the recentIcon.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getRecentIconList() {
      return java.util.Collections.unmodifiableList(
          instance.getRecentIconList());
    }
    /**
     * <pre>
     * 最近使用的Icon
     * </pre>
     *
     * <code>repeated string recentIcon = 34;</code>
     * @return The count of recentIcon.
     */
    @java.lang.Override
    public int getRecentIconCount() {
      return instance.getRecentIconCount();
    }
    /**
     * <pre>
     * 最近使用的Icon
     * </pre>
     *
     * <code>repeated string recentIcon = 34;</code>
     * @param index The index of the element to return.
     * @return The recentIcon at the given index.
     */
    @java.lang.Override
    public java.lang.String getRecentIcon(int index) {
      return instance.getRecentIcon(index);
    }
    /**
     * <pre>
     * 最近使用的Icon
     * </pre>
     *
     * <code>repeated string recentIcon = 34;</code>
     * @param index The index of the value to return.
     * @return The bytes of the recentIcon at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRecentIconBytes(int index) {
      return instance.getRecentIconBytes(index);
    }
    /**
     * <pre>
     * 最近使用的Icon
     * </pre>
     *
     * <code>repeated string recentIcon = 34;</code>
     * @param index The index to set the value at.
     * @param value The recentIcon to set.
     * @return This builder for chaining.
     */
    public Builder setRecentIcon(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setRecentIcon(index, value);
      return this;
    }
    /**
     * <pre>
     * 最近使用的Icon
     * </pre>
     *
     * <code>repeated string recentIcon = 34;</code>
     * @param value The recentIcon to add.
     * @return This builder for chaining.
     */
    public Builder addRecentIcon(
        java.lang.String value) {
      copyOnWrite();
      instance.addRecentIcon(value);
      return this;
    }
    /**
     * <pre>
     * 最近使用的Icon
     * </pre>
     *
     * <code>repeated string recentIcon = 34;</code>
     * @param values The recentIcon to add.
     * @return This builder for chaining.
     */
    public Builder addAllRecentIcon(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllRecentIcon(values);
      return this;
    }
    /**
     * <pre>
     * 最近使用的Icon
     * </pre>
     *
     * <code>repeated string recentIcon = 34;</code>
     * @return This builder for chaining.
     */
    public Builder clearRecentIcon() {
      copyOnWrite();
      instance.clearRecentIcon();
      return this;
    }
    /**
     * <pre>
     * 最近使用的Icon
     * </pre>
     *
     * <code>repeated string recentIcon = 34;</code>
     * @param value The bytes of the recentIcon to add.
     * @return This builder for chaining.
     */
    public Builder addRecentIconBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addRecentIconBytes(value);
      return this;
    }

    /**
     * <pre>
     * 隐藏公告板介绍
     * </pre>
     *
     * <code>bool hideNotesIntroduction = 35;</code>
     * @return The hideNotesIntroduction.
     */
    @java.lang.Override
    public boolean getHideNotesIntroduction() {
      return instance.getHideNotesIntroduction();
    }
    /**
     * <pre>
     * 隐藏公告板介绍
     * </pre>
     *
     * <code>bool hideNotesIntroduction = 35;</code>
     * @param value The hideNotesIntroduction to set.
     * @return This builder for chaining.
     */
    public Builder setHideNotesIntroduction(boolean value) {
      copyOnWrite();
      instance.setHideNotesIntroduction(value);
      return this;
    }
    /**
     * <pre>
     * 隐藏公告板介绍
     * </pre>
     *
     * <code>bool hideNotesIntroduction = 35;</code>
     * @return This builder for chaining.
     */
    public Builder clearHideNotesIntroduction() {
      copyOnWrite();
      instance.clearHideNotesIntroduction();
      return this;
    }

    /**
     * <pre>
     * 工具栏-最近使用
     * 最近使用的笔记id
     * </pre>
     *
     * <code>repeated string recentlyUsedPageId = 36;</code>
     * @return A list containing the recentlyUsedPageId.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getRecentlyUsedPageIdList() {
      return java.util.Collections.unmodifiableList(
          instance.getRecentlyUsedPageIdList());
    }
    /**
     * <pre>
     * 工具栏-最近使用
     * 最近使用的笔记id
     * </pre>
     *
     * <code>repeated string recentlyUsedPageId = 36;</code>
     * @return The count of recentlyUsedPageId.
     */
    @java.lang.Override
    public int getRecentlyUsedPageIdCount() {
      return instance.getRecentlyUsedPageIdCount();
    }
    /**
     * <pre>
     * 工具栏-最近使用
     * 最近使用的笔记id
     * </pre>
     *
     * <code>repeated string recentlyUsedPageId = 36;</code>
     * @param index The index of the element to return.
     * @return The recentlyUsedPageId at the given index.
     */
    @java.lang.Override
    public java.lang.String getRecentlyUsedPageId(int index) {
      return instance.getRecentlyUsedPageId(index);
    }
    /**
     * <pre>
     * 工具栏-最近使用
     * 最近使用的笔记id
     * </pre>
     *
     * <code>repeated string recentlyUsedPageId = 36;</code>
     * @param index The index of the value to return.
     * @return The bytes of the recentlyUsedPageId at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRecentlyUsedPageIdBytes(int index) {
      return instance.getRecentlyUsedPageIdBytes(index);
    }
    /**
     * <pre>
     * 工具栏-最近使用
     * 最近使用的笔记id
     * </pre>
     *
     * <code>repeated string recentlyUsedPageId = 36;</code>
     * @param index The index to set the value at.
     * @param value The recentlyUsedPageId to set.
     * @return This builder for chaining.
     */
    public Builder setRecentlyUsedPageId(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setRecentlyUsedPageId(index, value);
      return this;
    }
    /**
     * <pre>
     * 工具栏-最近使用
     * 最近使用的笔记id
     * </pre>
     *
     * <code>repeated string recentlyUsedPageId = 36;</code>
     * @param value The recentlyUsedPageId to add.
     * @return This builder for chaining.
     */
    public Builder addRecentlyUsedPageId(
        java.lang.String value) {
      copyOnWrite();
      instance.addRecentlyUsedPageId(value);
      return this;
    }
    /**
     * <pre>
     * 工具栏-最近使用
     * 最近使用的笔记id
     * </pre>
     *
     * <code>repeated string recentlyUsedPageId = 36;</code>
     * @param values The recentlyUsedPageId to add.
     * @return This builder for chaining.
     */
    public Builder addAllRecentlyUsedPageId(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllRecentlyUsedPageId(values);
      return this;
    }
    /**
     * <pre>
     * 工具栏-最近使用
     * 最近使用的笔记id
     * </pre>
     *
     * <code>repeated string recentlyUsedPageId = 36;</code>
     * @return This builder for chaining.
     */
    public Builder clearRecentlyUsedPageId() {
      copyOnWrite();
      instance.clearRecentlyUsedPageId();
      return this;
    }
    /**
     * <pre>
     * 工具栏-最近使用
     * 最近使用的笔记id
     * </pre>
     *
     * <code>repeated string recentlyUsedPageId = 36;</code>
     * @param value The bytes of the recentlyUsedPageId to add.
     * @return This builder for chaining.
     */
    public Builder addRecentlyUsedPageIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addRecentlyUsedPageIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:AppSetting)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppSetting();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "toolbarTitle_",
            "keynote_",
            "highlight_",
            "color_",
            "statisticsWhenSelected_",
            "showBottomRemarks_",
            "fontSize_",
            "enableMarkdown_",
            "lineHeight_",
            "align_",
            "codeAutoBreak_",
            "codeDefaultStyle_",
            "codeDefaultType_",
            "appSettingInited_",
            "userInfo_",
            "purchase_",
            PurchaseItem.class,
            "isPro_",
            "avatarUrl_",
            "fontFamily_",
            "lastFolderId_",
            "openSync_",
            "versionStamp_",
            "updateId_",
            "deviceUUID_",
            "deleted_",
            Deleted.class,
            "usePasswordLock_",
            "passwordLockPassword_",
            "welcomePageShown_",
            "privateShown_",
            "isFirstLogin_",
            "officeToPdfTipsShown_",
            "recentIcon_",
            "hideNotesIntroduction_",
            "recentlyUsedPageId_",
          };
          java.lang.String info =
              "\u0000\"\u0000\u0000\u0001$\"\u0000\u0006\u0000\u0001\'\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u0007\u0006\u0007\u0007\u0208\t\u0007\n\u0000\u000b" +
              "\u0208\r\u0007\u000e\u0208\u000f\u0208\u0010\u0007\u0011\t\u0012\u001b\u0013" +
              "\u0007\u0014\u0208\u0015\t\u0016\u0208\u0017\u0007\u0018\u0002\u0019\u021a\u001a" +
              "\u0208\u001b\u001b\u001c\u0007\u001d\u0208\u001e\u0007\u001f\u0007 \u0007!\u0007" +
              "\"\u021a#\u0007$\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AppSetting> parser = PARSER;
        if (parser == null) {
          synchronized (AppSetting.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AppSetting>(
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


  // @@protoc_insertion_point(class_scope:AppSetting)
  private static final AppSetting DEFAULT_INSTANCE;
  static {
    AppSetting defaultInstance = new AppSetting();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AppSetting.class, defaultInstance);
  }

  public static AppSetting getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AppSetting> PARSER;

  public static com.google.protobuf.Parser<AppSetting> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
