/*
 * Stand-in for the JD address selector's model (chihane.jdaddressselector): one city of an address.
 */
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;
}
