/*
 * Declares no members, so every instance is empty.
 */
package Model;

public class VentacredVO {
}
