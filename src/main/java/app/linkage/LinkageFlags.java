/*
 * Declares one interface constant, disabled, fixed at false.
 */
package app.linkage;

public interface LinkageFlags{
    boolean disabled=false;
}
