/*
 * Interface whose d returns an f_2 from a Uri, an r_2, a list of r_2, an e0_2, response headers,
 * an s_2 and a w1_2. Field a holds a c_2 instance.
 */
package r1;

import android.net.Uri;

import e1.r_2;

import g3.t_2;

import h1.e0_2;

import j2.s_2;

import java.util.List;
import java.util.Map;

import m1.w1_2;

public interface e_2 {

    e_2 a = new c_2();

    f_2 d(
            Uri uri,
            r_2 mediaFormat,
            List<r_2> muxedCaptionFormats,
            e0_2 timestampAdjuster,
            Map<String, List<String>> responseHeaders,
            s_2 input,
            w1_2 playerId);

    e_2 b(boolean constantBitrateSeekingEnabled);

    e_2 a(t_2.a_2 subtitleParserFactory);

    r_2 c(r_2 extractorToWrap);
}
