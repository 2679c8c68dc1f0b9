/*
 * Empty class: it has no fields or methods, so instances hold no data.
 */
package Model;

public class UsuarioVO {
}
