/*
 * Handles the TextToSpeech init callback. On success it sets a Greek locale, trying el-GR first
 * and then other Greek locales, and records the outcome in the helper's greekAvailable flow. It
 * then logs every installed voice grouped by language, calls the helper's setFemaleGreekVoice, and
 * only then sets ttsReady true. On failure it only sets ttsReady false. The helper's tts field is
 * read afresh and null-checked at each step.
 */
package com.example.autisticapp.util;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.speech.TtsHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    private final String TAG = "TTSHelper";

    public final TtsHelper ttsHelper;

    public TtsInitListener(TtsHelper ttsHelper) {
        this.ttsHelper = ttsHelper;
    }

    @Override
    public final void onInit(int status) {
        // Captured before the status check because both branches write it.
        MutableStateFlow ttsReadyL = ttsHelper.ttsReady;
        if (status == TextToSpeech.SUCCESS) {
            Locale greek = Locale.forLanguageTag("el-GR");
            TextToSpeech tts = ttsHelper.tts;
            MutableStateFlow greekAvailableL = ttsHelper.greekAvailable;
            // check if Greek TTS is available
            Integer result = null;
            // With no engine, result stays null, and the check below then takes the success
            // branch.
            if (null != tts) {
                result = tts.setLanguage(greek);
            }
            // Only the two negative codes count as unavailable; a null result or any other code,
            // such as LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE, goes to the else branch and marks
            // Greek as available.
            if ( null != result && (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                Log.e(TAG, "Greek TTS not available on this device!");
                Log.e(TAG, "Android 13 may not have Greek TTS pre-installed");

                // Try alternative Greek language codes
                List<Locale> greekVariants = CollectionsKt.listOf(new Locale[]{
                        new Locale("el"),
                        new Locale("el", "CY") // Cyprus
                });

                boolean found = false;
                // Variants are tried in list order, plain el and then el-CY; the first one not
                // reporting missing data or no support wins and stops the loop. A null result also
                // counts as success here.
                for (Locale variant : greekVariants) {
                    TextToSpeech current = ttsHelper.tts;
                    Integer res = null;
                    if (null != current) {
                        res = current.setLanguage(variant);
                    }
                    if (null == res || (res != TextToSpeech.LANG_MISSING_DATA && res != TextToSpeech.LANG_NOT_SUPPORTED)) {
                        Log.d(TAG, "Greek TTS set with locale: " + variant);
                        greekAvailableL.setValue(Boolean.TRUE);
                        found = true;
                        break;
                    }
                }


                // Reached only when both variants failed: greekAvailable becomes false and the
                // engine is set back to el-GR, with the return code of that call ignored.
                if (!found) {
                    // No Greek TTS available, user needs to download manually
                    Log.w(TAG, "No Greek TTS available - user needs to install Greek language pack");
                    greekAvailableL.setValue(Boolean.FALSE);


                    // Set back to Greek locale anyway
                    TextToSpeech current = ttsHelper.tts;
                    if (null != current) {
                        current.setLanguage(greek);
                    }
                }
            } else {
                Log.d(TAG, "Greek TTS initialized successfully");
                greekAvailableL.setValue(Boolean.TRUE);
            }

            // Diagnostic: list all available voices
            try {
                // Listing runs inside its own try, so an error here is only logged, and voice
                // setup and ttsReady below still happen.
                TextToSpeech current = ttsHelper.tts;
                Set<Voice> voices = null;
                if (null != current) {
                    voices = current.getVoices();
                }
                // A null voice set is replaced by an empty one, so the header logs 0 and both
                // loops do nothing.
                if (null == voices) {
                    voices = SetsKt.emptySet();
                }
                Log.d(TAG, "=== ALL AVAILABLE TTS VOICES (" + voices.size() + ") ===");

                // Group voices by language/locale
                Map<String, List<Voice>> voicesByLocale = new LinkedHashMap<>();
                for (Voice v : voices) {
                    // Grouping uses the language code only, so el-GR and el-CY voices share one
                    // "el" section. The LinkedHashMap keeps sections in first-seen order: voices
                    // en, el, en print en (2) then el (1).
                    String language = v.getLocale().getLanguage();
                    if (!voicesByLocale.containsKey(language)) {
                        voicesByLocale.put(language, new ArrayList<>());
                    }
                    List<Voice> voiceList = voicesByLocale.get(language);
                    if (null != voiceList) {
                        voiceList.add(v);
                    }
                }

                // Print each language section
                for (Map.Entry<String, List<Voice>> entry : voicesByLocale.entrySet()) {
                    String language = entry.getKey();
                    List<Voice> voiceList = entry.getValue();

                    Log.d(TAG, "Language: " + language + " (" + voiceList.size() + " voices)");
                    for (Voice v : voiceList) {
                        Log.d(TAG, "  - " + v.getName());
                        Log.d(TAG, "    Locale: " + v.getLocale());
                        Log.d(TAG, "    Quality: " + v.getQuality());
                        Log.d(TAG, "    Latency: " + v.getLatency());
                        Log.d(TAG, "    Network: " + v.isNetworkConnectionRequired());
                    }
                }
                Log.d(TAG, "=== END OF VOICE LIST ===");
            } catch (Exception e) {
                Log.e(TAG, "Error listing voices: " + e.getMessage(), e);
            }

            // Pick a Greek voice, a female one where there is one, and the speech rate
            ttsHelper.setFemaleGreekVoice();

            // Set only after the voice and rate are applied, so observers that see true find them
            // in place.
            ttsReadyL.setValue(Boolean.TRUE);
            Log.d(TAG, "TTS initialized successfully with voice preferences applied");
        } else {
            // On failure greekAvailable keeps its prior value and setFemaleGreekVoice is never
            // called.
            Log.e(TAG, "TTS initialization failed");
            ttsReadyL.setValue(Boolean.FALSE);
        }
    }
}
