/*
 * Declares read-only accessors over a protobuf-lite settings message, extending
 * MessageLiteOrBuilder. Each text field is exposed twice, once as a String and once as a
 * ByteString holding its UTF-8 form. Each repeated field is exposed as a list, a count and a
 * getter by index. Each nested message field pairs its getter with a has check.
 */
package com.norlalix.neatify;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AppSettingOrBuilder extends MessageLiteOrBuilder {
   /**
    * Tells whether the font-family message is set, which the getter alone cannot show for an unset
    * field.
    */
   boolean hasFontFamily();

   CustomFontFamily getFontFamily();

   double getLineHeight();

   String getAlign();

   ByteString getAlignBytes();

   boolean getCodeAutoBreak();

   String getCodeDefaultStyle();

   ByteString getCodeDefaultStyleBytes();

   String getCodeDefaultType();

   ByteString getCodeDefaultTypeBytes();

   String getColor();

   ByteString getColorBytes();

   String getDeviceUUID();

   ByteString getDeviceUUIDBytes();

   /**
    * The list, count and indexed getter here all read the same repeated Deleted entries.
    */
   List<Deleted> getDeletedList();

   Deleted getDeleted(int index);

   int getDeletedCount();

   String getFontSize();

   ByteString getFontSizeBytes();

   String getHighlight();

   ByteString getHighlightBytes();

   String getKeynote();

   ByteString getKeynoteBytes();

   long getVersionStamp();

   boolean getPrivateShown();

   boolean getShowBottomRemarks();

   boolean getIsPro();

   List<PurchaseItem> getPurchaseList();

   PurchaseItem getPurchase(int index);

   int getPurchaseCount();

   boolean getUsePasswordLock();

   String getPasswordLockPassword();

   ByteString getPasswordLockPasswordBytes();

   boolean getStatisticsWhenSelected();

   boolean getEnableMarkdown();

   /**
    * A repeated string field with String and ByteString getters by index over the same entries.
    */
   List<String> getUpdateIdList();

   int getUpdateIdCount();

   String getUpdateId(int index);

   ByteString getUpdateIdBytes(int index);

   boolean getOpenSync();

   boolean getHideNotesIntroduction();

   boolean getWelcomePageShown();

   List<String> getRecentlyUsedPageIdList();

   int getRecentlyUsedPageIdCount();

   String getRecentlyUsedPageId(int index);

   ByteString getRecentlyUsedPageIdBytes(int index);

   List<String> getRecentIconList();

   int getRecentIconCount();

   String getRecentIcon(int index);

   ByteString getRecentIconBytes(int index);

   /**
    * Repeated integers come back boxed in the list, but the indexed getter returns a primitive
    * int.
    */
   List<Integer> getToolbarTitleList();

   int getToolbarTitleCount();

   int getToolbarTitle(int index);

   boolean getIsFirstLogin();

   String getLastFolderId();

   ByteString getLastFolderIdBytes();

   boolean getAppSettingInited();

   /**
    * Presence check for the nested UserInfo message, paired with its getter as for the font
    * family.
    */
   boolean hasUserInfo();

   UserInfo getUserInfo();

   String getAvatarUrl();

   ByteString getAvatarUrlBytes();

   boolean getOfficeToPdfTipsShown();
}
