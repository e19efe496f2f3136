package app.linkage;

import java.util.ArrayList;

/**
 * The symbols SignEditor offers for sign lines: characters a keyboard cannot type, one string
 * each. There is one list, made on first use.
 */
public class SymbolSource {
   /** The Miscellaneous Symbols block of Unicode (suns, stars, hearts, chess pieces, ...). */
   private static final int FIRST = 0x2600;
   private static final int LAST = 0x26FF;

   private static SymbolSource instance;

   private final ArrayList<String> symbols = new ArrayList<>();

   private SymbolSource() {
      for (int code = FIRST; code <= LAST; code++) {
         if (Character.isDefined(code)) {
            this.symbols.add(String.valueOf((char) code));
         }
      }
   }

   public static SymbolSource getInstance() {
      if (instance == null) {
         instance = new SymbolSource();
      }
      return instance;
   }

   /** The symbols, in code order. */
   public ArrayList<String> getSymbols() {
      return this.symbols;
   }
}
