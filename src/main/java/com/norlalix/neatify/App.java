/*
 * Declares an extension-registration hook whose empty body registers nothing with the given
 * registry.
 */
package com.norlalix.neatify;

import com.google.protobuf.ExtensionRegistryLite;

public final class App {
   private App() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }
}
