/*
 * Read-only accessors that both Deleted and its Builder implement, so callers can read either.
 */
package com.norlalix.neatify;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeletedOrBuilder extends MessageLiteOrBuilder {
    String getId();

    /**
     * Holds the UTF-8 encoding of getId.
     */
    ByteString getIdBytes();

    String getRecordType();

    ByteString getRecordTypeBytes();
}
