/*
 * Wraps a tag string as a Query whose text is the tag, with a kind that selects the toString form.
 */
package logging;

import binding.ArgumentBinder;

import com.google.android.gms.internal.ads.fa;

import query.Query;

import text.Strings;

public final class LogTag implements Query {


    public final String tag;
    public final int kind;

    public LogTag(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    /**
     * The single-argument form stores kind 0 and builds the tag with Strings.combine from a fixed
     * string and the given name.
     */
    public LogTag(String tag) {
        this.kind = 0;
        this.tag = Strings.combine("UnityScar", tag);

    }

    @Override
    public String getText() {
        return this.tag;
    }

    @Override
    public void bindTo(ArgumentBinder buffer) {

    }

    @Override
    public String toString() {
        // Only kind 2 takes the custom form; every other kind, including the 0 set by the
        // one-argument constructor, falls back to Object's default.
        switch(this.kind){
            case 2:
                return fa.l(new StringBuilder("<"), this.tag, '>');
            default:
                return super.toString();
        }
    }


}
