package Util;

import Model.UsuarioVO;

/**
 * Lo implementan las ventanas que reciben el usuario que entro al sistema.
 */
public interface InterfaceSeguridad {

    /**
     * RECEIVES THE USER THAT ENTERED AS AN ID, A LOGIN FLAG AND ITS UsuarioVO.
     */
    void Login(int usuario, boolean login, UsuarioVO usua);
}
