/*
 * Plain holder whose getters and setters store and return each ms_ value unchanged; a fresh
 * instance reads 0 or null.
 */
package Model;

// UNA FILA DE movimiento_stock: CANTIDAD DE UN PRODUCTO EN UNA UBICACION
public class Movimiento_stockVO {

    /**
     * The product appears twice, as the text code ms_codproducto and as the numeric ms_idpro, and
     * nothing here keeps the two in step.
     */
    private String ms_codproducto;
    /**
     * ms_cantidad and ms_cantidad_unidad are independent doubles; no setter derives one from the
     * other or from ms_unidad.
     */
    private double ms_cantidad;
    private int ms_ubicacion;
    private int ms_unidad;
    private double ms_cantidad_unidad;
    private int ms_idpro;

    public String getMs_codproducto() {
        return ms_codproducto;
    }

    public void setMs_codproducto(String ms_codproducto) {
        this.ms_codproducto = ms_codproducto;
    }

    public double getMs_cantidad() {
        return ms_cantidad;
    }

    public void setMs_cantidad(double ms_cantidad) {
        this.ms_cantidad = ms_cantidad;
    }

    public int getMs_ubicacion() {
        return ms_ubicacion;
    }

    public void setMs_ubicacion(int ms_ubicacion) {
        this.ms_ubicacion = ms_ubicacion;
    }

    public int getMs_unidad() {
        return ms_unidad;
    }

    public void setMs_unidad(int ms_unidad) {
        this.ms_unidad = ms_unidad;
    }

    public double getMs_cantidad_unidad() {
        return ms_cantidad_unidad;
    }

    public void setMs_cantidad_unidad(double ms_cantidad_unidad) {
        this.ms_cantidad_unidad = ms_cantidad_unidad;
    }

    public int getMs_idpro() {
        return ms_idpro;
    }

    public void setMs_idpro(int ms_idpro) {
        this.ms_idpro = ms_idpro;
    }
}
