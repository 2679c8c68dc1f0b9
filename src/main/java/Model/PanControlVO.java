package Model;

// LA FILA UNICA DE pancontrol: DEPOSITO Y NOMBRE DE LA IMPRESORA DE RECIBOS
public class PanControlVO {

    private int pc_deposito;
    /**
     * The printer name is stored as given and is null until set.
     */
    private String pc_implegalRecibo;

    public int getPc_deposito() {
        return pc_deposito;
    }

    public void setPc_deposito(int pc_deposito) {
        this.pc_deposito = pc_deposito;
    }

    public String getPc_implegalRecibo() {
        return pc_implegalRecibo;
    }

    public void setPc_implegalRecibo(String pc_implegalRecibo) {
        this.pc_implegalRecibo = pc_implegalRecibo;
    }
}
