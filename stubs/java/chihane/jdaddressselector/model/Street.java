/*
 * Stand-in for the JD address selector's model (chihane.jdaddressselector): one street of an address.
 */
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public String name;
}
