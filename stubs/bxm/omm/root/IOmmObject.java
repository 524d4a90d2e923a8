/*
 * Stand-in for the BXM framework's OMM message object (bxm.omm.root.IOmmObject),
 * which no registry serves: a message whose fields are read by name.
 */
package bxm.omm.root;

public interface IOmmObject {
    Object get(String fieldName);
}
