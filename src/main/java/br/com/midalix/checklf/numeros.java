/*
 * One game: its fifteen numbers in field order, stored through Gson.
 */
package br.com.midalix.checklf;

import java.util.ArrayList;

public class numeros {
    public ArrayList<Integer> nro;
}
