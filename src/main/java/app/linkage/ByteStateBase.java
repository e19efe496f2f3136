/*
 * Stores one byte chosen by a subclass constructor and returns it unchanged from readByte.
 */
package app.linkage;

public abstract class ByteStateBase implements LinkageFlags, ByteProvider {
   private final byte code;

   protected ByteStateBase(byte code) {
      this.code = code;
   }

   @Override
   public byte readByte() {
      return this.code;
   }
}
