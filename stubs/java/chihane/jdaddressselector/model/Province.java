/*
 * Stand-in for the JD address selector's model (chihane.jdaddressselector): one province of an address.
 */
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}
