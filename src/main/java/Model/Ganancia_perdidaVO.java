/*
 * Mutable holder for the gse_ fields, with getters and setters that copy values in and out
 * unchanged; nothing here computes or validates.
 */
package Model;

public class Ganancia_perdidaVO {

    private int gse_id;
    /**
     * gse_chasis and gse_cedula are strings, so codes with leading zeros or letters are kept as
     * entered.
     */
    private String gse_chasis;
    private String gse_cedula;
    /**
     * gse_monto is a double and gse_moneda a separate int, so an amount is only complete with its
     * currency code.
     */
    private double gse_monto;
    private int gse_moneda;
    private String gse_fecha;
    private String gse_motivo;
    /**
     * gse_borrado, gse_usuario and gse_tipo are int codes; this class attaches no meaning to their
     * values.
     */
    private int gse_borrado;
    /**
     * gse_pc and gse_fecha are stored as text without parsing.
     */
    private String gse_pc;
    private int gse_usuario;
    private int gse_tipo;

    public int getGse_id() { return gse_id; }
    public void setGse_id(int gse_id) { this.gse_id = gse_id; }
    public String getGse_chasis() { return gse_chasis; }
    public void setGse_chasis(String gse_chasis) { this.gse_chasis = gse_chasis; }
    public String getGse_cedula() { return gse_cedula; }
    public void setGse_cedula(String gse_cedula) { this.gse_cedula = gse_cedula; }
    public double getGse_monto() { return gse_monto; }
    public void setGse_monto(double gse_monto) { this.gse_monto = gse_monto; }
    public int getGse_moneda() { return gse_moneda; }
    public void setGse_moneda(int gse_moneda) { this.gse_moneda = gse_moneda; }
    public String getGse_fecha() { return gse_fecha; }
    public void setGse_fecha(String gse_fecha) { this.gse_fecha = gse_fecha; }
    public String getGse_motivo() { return gse_motivo; }
    public void setGse_motivo(String gse_motivo) { this.gse_motivo = gse_motivo; }
    public int getGse_borrado() { return gse_borrado; }
    public void setGse_borrado(int gse_borrado) { this.gse_borrado = gse_borrado; }
    public String getGse_pc() { return gse_pc; }
    public void setGse_pc(String gse_pc) { this.gse_pc = gse_pc; }
    public int getGse_usuario() { return gse_usuario; }
    public void setGse_usuario(int gse_usuario) { this.gse_usuario = gse_usuario; }
    public int getGse_tipo() { return gse_tipo; }
    public void setGse_tipo(int gse_tipo) { this.gse_tipo = gse_tipo; }
}
