/*
 * Empty class with no fields or methods; instances carry no data.
 */
package Model;

public class InteresVO {
}
