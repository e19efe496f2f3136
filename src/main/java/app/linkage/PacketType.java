package app.linkage;

/**
 * The kinds of message of the mod's own protocol; a message's type id is the ordinal of its kind.
 */
public enum PacketType {
   TEXT,
   NAMED_ITEM,
   ENCRYPTION_RESPONSE,
   INDEXED
}
