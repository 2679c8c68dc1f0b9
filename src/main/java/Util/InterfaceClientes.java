package Util;

/**
 * Lo implementan las ventanas que reciben un cliente elegido por su codigo.
 */
public interface InterfaceClientes {

    /**
     * RECEIVES THE CODE OF THE CHOSEN CLIENT; EACH WINDOW DECIDES WHAT TO DO WITH IT.
     */
    void buscaCliente(String codigo);
}
