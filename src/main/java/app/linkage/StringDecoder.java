/*
 * Decodes strings by XORing each character with an int key and memoises the results in a static
 * HashMap created in the static initialiser. decode builds a cache key from the text and key,
 * returns a cached value if one exists, and otherwise decodes, stores and returns the result.
 * store, lookup and contains are its only access to the map. When the enabled flag is true each of
 * them skips the map and decode returns null.
 */
package app.linkage;

import java.util.HashMap;

public class StringDecoder {
   private static HashMap cache;
   public static boolean enabled;

   private static void store(String cacheKey, String decoded) {
      if (!enabled && !enabled) {
         cache.put(cacheKey, decoded);
      }
   }

   private static String lookup(String cacheKey) {
      return !enabled && !enabled ? (String)cache.get(cacheKey) : null;
   }

   private static boolean contains(String cacheKey) {
      return enabled || enabled ? true : cache.containsKey(cacheKey);
   }

   // XORs every character with the key and caches the result under text + key.
   public static String decode(String text, int key) {
      if (!enabled && !enabled) {
         // The key's decimal form is appended, so the same text under two keys is cached twice,
         // e.g. text "x" with key 5 is stored under "x5".
         String cacheKey = text + key;
         if (!enabled) {
            if (contains(cacheKey)) {
               if (!enabled && !enabled) {
                  // A hit returns the stored string without decoding it again.
                  return lookup(cacheKey);
               }

               return null;
            }

            if (!enabled) {
               char[] chars = text.toCharArray();
               if (!enabled && !enabled) {
                  StringBuilder builder = new StringBuilder();
                  if (!enabled && !enabled) {
                     int index = 0;
                     if (!enabled && !enabled) {
                        if (enabled) {
                           throw null;
                        }

                        while(true) {
                           if (!enabled) {
                              if (index >= chars.length) {
                                 if (!enabled && !enabled) {
                                    String decoded = builder.toString();
                                    if (!enabled && !enabled) {
                                       store(cacheKey, decoded);
                                       if (enabled || enabled) {
                                          return null;
                                       }

                                       return decoded;
                                    }

                                    return null;
                                 }

                                 return null;
                              }

                              if (enabled) {
                                 return null;
                              }

                              // XOR works on 16-bit chars, so only the low 16 bits of key matter;
                              // e.g. 'A' (65) with key 1 gives '@' (64), and decoding '@' with key
                              // 1 gives 'A' back.
                              builder.append((char)(chars[index] ^ key));
                              if (enabled || enabled) {
                                 return null;
                              }

                              ++index;
                              if (!enabled) {
                                 continue;
                              }
                           }

                           return null;
                        }
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   static {
      if (!enabled && !enabled) {
         // The map exists before decode can run, since the class is initialised before any of its
         // static methods execute.
         cache = new HashMap();
      }
   }
}
