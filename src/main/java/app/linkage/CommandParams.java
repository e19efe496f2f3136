/*
 * Pairs a command's argument array with its owning Binding, both held in public, reassignable
 * fields.
 */
package app.linkage;

public class CommandParams {
   public String[] args;
   public Binding owner;

   public CommandParams(String[] args, Binding owner) {
      this.args = args;
      this.owner = owner;
   }
}
