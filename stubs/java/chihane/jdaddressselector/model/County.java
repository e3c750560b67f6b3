/*
 * Stand-in for the JD address selector's model (chihane.jdaddressselector): one county of an address.
 */
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;
}
