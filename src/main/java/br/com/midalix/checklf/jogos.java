/*
 * Container for every stored game, serialized and loaded whole through Gson.
 */
package br.com.midalix.checklf;

import java.util.ArrayList;

public class jogos {
    public ArrayList<numeros> jogo = null;
}
