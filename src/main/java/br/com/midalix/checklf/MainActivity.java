/*
 * Lets the user type fifteen numbers and either store them as a new game or count how many of them
 * appear in each stored game. Stored games live in the lista field, which is loaded as Gson JSON
 * from the private "dados" SharedPreferences under the key "jogos" when the activity is created.
 * The whole list is written back each time a game is added. Both buttons read the fifteen fields
 * into a new numeros object and report errors or results in tMsg. After a successful action they
 * reset every field to "0", and a field still at "0" counts as unfilled when registering.
 */
package br.com.midalix.checklf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    private EditText eN01,eN02,eN03,eN04,eN05,eN06,eN07,eN08,eN09,eN10,eN11,eN12,eN13,eN14,eN15;
    private Button bRegistrar,bConferir;
    private TextView tMsg;
    /**
     * Null until a game is loaded or registered; conferirJogo takes null to mean no games exist,
     * and salvaJogo creates the container when it finds null.
     */
    private jogos lista;
    /**
     * Each button press builds a new object here, so games already added to lista are not changed
     * by later entries.
     */
    private numeros nros;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        eN01 = findViewById(R.id.eN01);
        eN02 = findViewById(R.id.eN02);
        eN03 = findViewById(R.id.eN03);
        eN04 = findViewById(R.id.eN04);
        eN05 = findViewById(R.id.eN05);
        eN06 = findViewById(R.id.eN06);
        eN07 = findViewById(R.id.eN07);
        eN08 = findViewById(R.id.eN08);
        eN09 = findViewById(R.id.eN09);
        eN10 = findViewById(R.id.eN10);
        eN11 = findViewById(R.id.eN11);
        eN12 = findViewById(R.id.eN12);
        eN13 = findViewById(R.id.eN13);
        eN14 = findViewById(R.id.eN14);
        eN15 = findViewById(R.id.eN15);
        bRegistrar = findViewById(R.id.bRegistrar);
        bRegistrar.setOnClickListener(view -> {salvaJogo();});
        bConferir = findViewById(R.id.bConferir);
        bConferir.setOnClickListener(view -> {conferirJogo();});
        tMsg = findViewById(R.id.tMsg);
        // Loading happens before any click can reach the handlers, and the list is never reread,
        // so lista is the working copy that every later save writes out.
        leDados();
        limparTela();
    }
    private void leDados(){
        SharedPreferences c = this.getSharedPreferences("dados", MODE_PRIVATE);
        // A missing key returns the empty default, so on a first run lista stays null.
        String dados = c.getString("jogos","");
        if(dados.isEmpty()){
            lista = null;
        }
        else{
            Gson g = new Gson();
            lista = g.fromJson(dados, jogos.class);
        }
    }
    private void salvaDados(){
        SharedPreferences c = this.getSharedPreferences("dados", MODE_PRIVATE);
        SharedPreferences.Editor e = c.edit();
        Gson g = new Gson();
        // The full list is serialized on every save, so the stored text grows with each registered
        // game; apply() writes in the background and reports no result.
        e.putString("jogos", g.toJson(lista));
        e.apply();
    }
    private void limparTela(){
        // "0" is the value salvaJogo rejects, so a freshly cleared screen cannot be registered
        // unchanged.
        eN01.setText("0");
        eN02.setText("0");
        eN03.setText("0");
        eN04.setText("0");
        eN05.setText("0");
        eN06.setText("0");
        eN07.setText("0");
        eN08.setText("0");
        eN09.setText("0");
        eN10.setText("0");
        eN11.setText("0");
        eN12.setText("0");
        eN13.setText("0");
        eN14.setText("0");
        eN15.setText("0");
    }
    private void salvaJogo(){
        int i;
        try {
            nros = new numeros();
            nros.nro = new ArrayList<>();
            // parseInt throws NumberFormatException for empty or non-numeric text, and the catch
            // below turns that into an "Erro:" message in tMsg.
            nros.nro.add(Integer.parseInt(eN01.getText().toString()));
            nros.nro.add(Integer.parseInt(eN02.getText().toString()));
            nros.nro.add(Integer.parseInt(eN03.getText().toString()));
            nros.nro.add(Integer.parseInt(eN04.getText().toString()));
            nros.nro.add(Integer.parseInt(eN05.getText().toString()));
            nros.nro.add(Integer.parseInt(eN06.getText().toString()));
            nros.nro.add(Integer.parseInt(eN07.getText().toString()));
            nros.nro.add(Integer.parseInt(eN08.getText().toString()));
            nros.nro.add(Integer.parseInt(eN09.getText().toString()));
            nros.nro.add(Integer.parseInt(eN10.getText().toString()));
            nros.nro.add(Integer.parseInt(eN11.getText().toString()));
            nros.nro.add(Integer.parseInt(eN12.getText().toString()));
            nros.nro.add(Integer.parseInt(eN13.getText().toString()));
            nros.nro.add(Integer.parseInt(eN14.getText().toString()));
            nros.nro.add(Integer.parseInt(eN15.getText().toString()));
            // a zero means the field was left at its cleared value
            for(i=0;i<15;i++){
                if(nros.nro.get(i) == 0){
                    // Reports the first unfilled field by its 1-based position, so index 4 becomes
                    // "Número 5"; the game is neither stored nor cleared.
                    tMsg.setText("Número " + String.valueOf(i+1) + " não informado!!");
                    return;
                }
            }
            if(lista == null){
                lista = new jogos();
                lista.jogo = new ArrayList<>();
            }
            lista.jogo.add(nros);
            // The list is saved before the screen is cleared, so the fields reset only after the
            // new list has been handed to SharedPreferences.
            salvaDados();
            limparTela();
        }
        catch (Exception ex){
            tMsg.setText("Erro:" + ex.getMessage());
        }
    }
    private void conferirJogo(){
        int d,i,j,tot;
        String resposta="";
        try{
            if(lista == null){
                // Returns before reading the fields, which keep their contents.
                tMsg.setText("Nenhum jogo registrado!!");
                return;
            }
            nros = new numeros();
            nros.nro = new ArrayList<>();
            nros.nro.add(Integer.parseInt(eN01.getText().toString()));
            nros.nro.add(Integer.parseInt(eN02.getText().toString()));
            nros.nro.add(Integer.parseInt(eN03.getText().toString()));
            nros.nro.add(Integer.parseInt(eN04.getText().toString()));
            nros.nro.add(Integer.parseInt(eN05.getText().toString()));
            nros.nro.add(Integer.parseInt(eN06.getText().toString()));
            nros.nro.add(Integer.parseInt(eN07.getText().toString()));
            nros.nro.add(Integer.parseInt(eN08.getText().toString()));
            nros.nro.add(Integer.parseInt(eN09.getText().toString()));
            nros.nro.add(Integer.parseInt(eN10.getText().toString()));
            nros.nro.add(Integer.parseInt(eN11.getText().toString()));
            nros.nro.add(Integer.parseInt(eN12.getText().toString()));
            nros.nro.add(Integer.parseInt(eN13.getText().toString()));
            nros.nro.add(Integer.parseInt(eN14.getText().toString()));
            nros.nro.add(Integer.parseInt(eN15.getText().toString()));
            // count, for each saved game, how many of its numbers match the entered ones
            for(i=0;i<lista.jogo.size();i++){
                tot = 0;
                // Each of the saved game's 15 numbers is compared with all 15 entered numbers,
                // giving 225 comparisons per game. A saved game with fewer than 15 numbers makes
                // get throw, and the catch then shows the error.
                for(d=0;d<15;d++) {
                    for (j = 0; j < 15; j++) {
                        if (lista.jogo.get(i).nro.get(d) == nros.nro.get(j)) {
                            tot++;
                        }
                    }
                }
                // Games are numbered from 1 in storage order; for example, the first saved game
                // with tot of 3 produces "J1: 3 coincidencias".
                resposta += "J" + String.valueOf(i+1) + ": " + String.valueOf(tot) + " coincidencias\n";
            }
            tMsg.setText(resposta);
            // The fields are cleared only after the results are shown, so an exception leaves the
            // entered numbers in place.
            limparTela();
        }
        catch (Exception ex){
            tMsg.setText("Erro:" + ex.getMessage());
        }
    }
}
