/*
 * Volley success listener for the skin list request made in SkinActivity. It closes the loading
 * dialog, parses the JSON text into SkinInfo entries, appends them to the activity's shared skins
 * list and refreshes the adapter; a JSONException shows list_error instead. invoke, from p_2.a_2,
 * forwards to a_2.E and reads payload as a String rather than as a dialog.
 */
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

public final class SkinListListener implements p_2.a_2,Response.Listener {
    public final Object target;
    public final Object payload;

    public SkinListListener (Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
    @Override // p_2.a_2
    public final void invoke(Object obj) {
        a_2.E((b_2.a_2) target, (String) payload, (b_2) obj);
    }
    @Override
    public final void onResponse(Object response) {
        // The response is cast to String, matching the StringRequest that SkinActivity sends; any
        // other type throws ClassCastException, which the JSONException handler does not catch.
        SkinActivity skinActivity = (SkinActivity) this.target;
        ProgressDialog progressDialog = (ProgressDialog) this.payload;
        // Dismissed before parsing, so the dialog closes even when the JSON is malformed.
        progressDialog.dismiss();
        try {
            // Expects a "Skin" array whose entries have name_skin, skin_url and view_skin. A
            // missing or non-integer id also throws, since getInt is called.
            JSONArray jSONArray = new JSONObject((String) response).getJSONArray("Skin");
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                jSONObject.getInt("id");
                SkinInfo skinInfo = new SkinInfo(jSONObject.getString("name_skin"), jSONObject.getString("skin_url"), jSONObject.getString("view_skin"));
                // Entries are appended to the list, never replacing what is already there.
                skinActivity.skins.add(skinInfo);
                skinActivity.adapter.notifyDataSetChanged();
                progressDialog.dismiss();
            }
        } catch (JSONException e) {
            // Entries parsed before the failing one stay in the list. For example,
            // {"Skin":[{"name_skin":"no id"}]} fails at getInt on the first entry, so nothing is
            // added.
            e.printStackTrace();
            Toast.makeText(skinActivity, R.string.list_error, Toast.LENGTH_LONG).show();
        }
    }
}
