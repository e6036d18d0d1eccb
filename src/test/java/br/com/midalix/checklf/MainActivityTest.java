/*
 * Robolectric tests drive MainActivity through its real launcher intent: they type fifteen numbers
 * into the eN fields, click the register or check button, then read the tMsg text and the "jogos"
 * JSON kept in the "dados" shared preferences. Registering appends a game to that JSON and resets
 * the fields to "0". Checking reports, for each stored game, how many typed numbers it shares.
 * Preferences written before abrir() are what the activity reads when it starts.
 */
package br.com.midalix.checklf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index i holds field number i+1, so eN07 is index 6 and the message speaks of "Número 7".
     */
    private static final int[] CAMPOS = {R.id.eN01,R.id.eN02,R.id.eN03,R.id.eN04,R.id.eN05,R.id.eN06,R.id.eN07,
            R.id.eN08,R.id.eN09,R.id.eN10,R.id.eN11,R.id.eN12,R.id.eN13,R.id.eN14,R.id.eN15};

    /** Starts the activity that the manifest names as launcher, as Android does. */
    private ActivityController<MainActivity> abrir(){
        Context c = RuntimeEnvironment.getApplication();
        Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        // Fails early if the manifest's launcher is not MainActivity, before any activity is
        // built.
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        // setup() runs create, start and resume, so the views exist before any typing or clicks.
        return Robolectric.buildActivity(MainActivity.class, i).setup();
    }
    private SharedPreferences dados(){
        return RuntimeEnvironment.getApplication().getSharedPreferences("dados", Context.MODE_PRIVATE);
    }
    /**
     * Needs at least fifteen values; a shorter call throws ArrayIndexOutOfBoundsException.
     */
    private void digitar(Activity a, int... nros){
        for(int i=0;i<15;i++){
            ((EditText) a.findViewById(CAMPOS[i])).setText(String.valueOf(nros[i]));
        }
    }
    private String campo(Activity a, int i){
        return ((EditText) a.findViewById(CAMPOS[i])).getText().toString();
    }
    private String msg(Activity a){
        return ((TextView) a.findViewById(R.id.tMsg)).getText().toString();
    }
    private void toca(Activity a, int botao){
        a.findViewById(botao).performClick();
    }

    @Test
    public void abreComCamposZeradosELeJogosGuardados(){
        // commit() writes synchronously, so the stored game is in place before the activity starts
        // and loads it.
        dados().edit().putString("jogos", "{\"jogo\":[{\"nro\":[1,2,3,4,5,6,7,8,9,10,11,12,13,14,15]}]}").commit();
        MainActivity a = abrir().get();
        for(int i=0;i<15;i++){
            assertEquals("0", campo(a, i));
        }
        // Only the last number differs (16 against 15), so the stored game matches 14 times.
        digitar(a, 1,2,3,4,5,6,7,8,9,10,11,12,13,14,16);
        toca(a, R.id.bConferir);
        assertEquals("J1: 14 coincidencias\n", msg(a));
    }

    @Test
    public void registrarGuardaOJogoELimpaOsCampos(){
        MainActivity a = abrir().get();
        digitar(a, 3,5,7,9,11,13,15,17,19,21,22,23,24,25,1);
        toca(a, R.id.bRegistrar);
        assertEquals("{\"jogo\":[{\"nro\":[3,5,7,9,11,13,15,17,19,21,22,23,24,25,1]}]}", dados().getString("jogos", ""));
        assertEquals("0", campo(a, 0));
        assertEquals("0", campo(a, 14));
    }

    @Test
    public void registrarRecusaCampoZeradoOuVazio(){
        MainActivity a = abrir().get();
        digitar(a, 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15);
        ((EditText) a.findViewById(R.id.eN07)).setText("0");
        toca(a, R.id.bRegistrar);
        assertEquals("Número 7 não informado!!", msg(a));
        ((EditText) a.findViewById(R.id.eN07)).setText("");
        toca(a, R.id.bRegistrar);
        // An empty field gives an "Erro:" message instead of the zero-field message; the fields
        // keep their values and nothing is stored.
        assertTrue(msg(a), msg(a).startsWith("Erro:"));
        assertEquals("15", campo(a, 14));
        assertEquals("", dados().getString("jogos", ""));
    }

    @Test
    public void conferirSemJogoAvisa(){
        MainActivity a = abrir().get();
        toca(a, R.id.bConferir);
        assertEquals("Nenhum jogo registrado!!", msg(a));
    }

    @Test
    public void conferirContaCoincidenciasDeCadaJogo(){
        MainActivity a = abrir().get();
        digitar(a, 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15);
        toca(a, R.id.bRegistrar);
        digitar(a, 11,12,13,14,15,16,17,18,19,20,21,22,23,24,25);
        toca(a, R.id.bRegistrar);
        // Against game 1 (1..15) the shared numbers are 1..11, giving 11; against game 2 (11..25)
        // they are 11, 16, 17, 18 and 19, giving 5.
        digitar(a, 1,2,3,4,5,6,7,8,9,10,11,16,17,18,19);
        toca(a, R.id.bConferir);
        assertEquals("J1: 11 coincidencias\nJ2: 5 coincidencias\n", msg(a));
        // Checking also resets the fields to "0".
        assertEquals("0", campo(a, 0));
    }

    @Test
    public void jogosContinuamAposFecharEAbrir(){
        ActivityController<MainActivity> primeira = abrir();
        digitar(primeira.get(), 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15);
        toca(primeira.get(), R.id.bRegistrar);
        // The first activity is destroyed, so the match found by the new one can only come from
        // the stored preferences.
        primeira.pause().stop().destroy();
        MainActivity a = abrir().get();
        digitar(a, 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15);
        toca(a, R.id.bConferir);
        assertEquals("J1: 15 coincidencias\n", msg(a));
    }
}
