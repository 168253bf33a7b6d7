/*
 * Read accessors for a font family: its name as a String or UTF-8 ByteString, and a repeated list
 * of font paths.
 */
package com.norlalix.neatify;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CustomFontFamilyOrBuilder extends MessageLiteOrBuilder {
   String getName();

   ByteString getNameBytes();

   List<String> getFontPathList();

   int getFontPathCount();

   String getFontPath(int index);

   ByteString getFontPathBytes(int index);
}
