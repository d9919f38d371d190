package com.applovin.exoplayer2.a;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.applovin.exoplayer2.l.p_2;
import com.chickyfighterrr.melon.R;
import com.chickyfighterrr.melon.ui.skin.SkinActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.SkinInfo;

public final class t_2 implements p_2.a_2,Response.Listener {
    public final Object c;
    public final Object d;

    public t_2 (Object example, Object example2) {
        this.c = example;
        this.d = example2;
    }
    @Override // p_2.a_2
    public final void invoke(Object obj) {
        a_2.E((b_2.a_2) c, (String) d, (b_2) obj);
    }
    @Override
    public final void onResponse(Object response) {
        SkinActivity skinActivity = (SkinActivity) this.c;
        ProgressDialog progressDialog = (ProgressDialog) this.d;
        String s = (String)response;
        // Dismissed before parsing, so the dialog closes even when the JSON is malformed.
        progressDialog.dismiss();
        try {
            // Expects a "Skin" array whose entries have name_skin, skin_url and view_skin. A
            // missing or non-integer id also throws, since getInt is called.
            JSONArray jSONArray = new JSONObject(s).getJSONArray("Skin");
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                jSONObject.getInt("id");
                String string = jSONObject.getString("name_skin");
                String string2 = jSONObject.getString("skin_url");
                SkinInfo skinInfo = new SkinInfo(string, string2, jSONObject.getString("view_skin"));
                // Entries are appended to the list, never replacing what is already there.
                skinActivity.skins.add(skinInfo);
                skinActivity.adapter.notifyDataSetChanged();
                progressDialog.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(skinActivity, R.string.list_error, Toast.LENGTH_LONG).show();
        }
    }
}
