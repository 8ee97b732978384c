package Eventos;

import java.util.ArrayList;

/**
 * The names of the players in each team and of the spectators.
 */
public class ArrayL {
	
	public static ArrayList<String> verde = new ArrayList<String>();
	public static ArrayList<String> vermelho = new ArrayList<String>();
	public static ArrayList<String> azul = new ArrayList<String>();
	public static ArrayList<String> amarelo = new ArrayList<String>();
	public static ArrayList<String> espectador = new ArrayList<String>();
}
