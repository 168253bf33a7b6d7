/*
 * Read-only accessors that both PurchaseItem and its Builder implement, so callers can read
 * either.
 */
package com.norlalix.neatify;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PurchaseItemOrBuilder extends MessageLiteOrBuilder {
    int getAppId();

    long getExpireTime();

    String getProductName();

    /**
     * Holds the UTF-8 encoding of getProductName.
     */
    ByteString getProductNameBytes();

    String getProductType();

    ByteString getProductTypeBytes();
}
