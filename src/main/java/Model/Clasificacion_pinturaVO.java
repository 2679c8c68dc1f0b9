package Model;

// UNA FILA DE clasificacion_pintura (CATEGORIA DE LOS PRODUCTOS DE PINTURA)
public class Clasificacion_pinturaVO {

    /**
     * clp_id stays 0 until set. The setters accept null or empty names.
     */
    private int clp_id;
    private String clp_nombre;

    public int getClp_id() {
        return clp_id;
    }

    public void setClp_id(int clp_id) {
        this.clp_id = clp_id;
    }

    public String getClp_nombre() {
        return clp_nombre;
    }

    public void setClp_nombre(String clp_nombre) {
        this.clp_nombre = clp_nombre;
    }
}
