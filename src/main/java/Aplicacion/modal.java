package Aplicacion;

import interfaz.Vent_P;

/***************************************************************************************************************************************************************************
Clase modal
Resumen:
	Es la clase principal que contiene el método main y envia un mensaje para crear una nueva ventana.
***************************************************************************************************************************************************************************/
public class modal{
    /***************************************************************************************************************************************************************************
	Main
	Resumen:
		Envia un mensaje para crear una nueva ventana.
	***************************************************************************************************************************************************************************/
	public static void main (String[] args){
		// The instance is not kept. main returns right after this call, so all further work
		// happens through whatever the Vent_P constructor starts.
		new Vent_P();
	}
}
