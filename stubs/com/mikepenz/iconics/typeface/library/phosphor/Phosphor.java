package com.mikepenz.iconics.typeface.library.phosphor;

import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Phosphor icon typeface (not served): the two icons the app shows, a check and
 * a cross, drawn from the system font's check mark and ballot X.
 */
public class Phosphor implements ITypeface {
    public static final Phosphor INSTANCE = new Phosphor();

    /** An icon of this typeface: its name is the enum constant's. */
    private interface PhosphorIcon extends IIcon {
        String name();

        @Override
        default String getFormattedName() {
            return "{" + name() + "}";
        }

        @Override
        default String getName() {
            return name();
        }

        @Override
        default ITypeface getTypeface() {
            return INSTANCE;
        }
    }

    public enum a_2 implements PhosphorIcon {
        pho_check;

        @Override
        public char getCharacter() {
            return '\u2713';
        }
    }

    public enum b_2 implements PhosphorIcon {
        pho_x;

        @Override
        public char getCharacter() {
            return '\u2717';
        }
    }

    @Override
    public Typeface getRawTypeface() {
        // This stub draws with the system default typeface and no font resource, unlike the
        // Phosphor typeface, which ships its own font.
        return Typeface.DEFAULT;
    }

    @Override
    public int getFontRes() {
        return 0;
    }

    @Override
    public Map<String, Character> getCharacters() {
        Map<String, Character> characters = new HashMap<>();
        characters.put(a_2.pho_check.name(), a_2.pho_check.getCharacter());
        characters.put(b_2.pho_x.name(), b_2.pho_x.getCharacter());
        return characters;
    }

    @Override
    public String getMappingPrefix() {
        return "pho";
    }

    @Override
    public String getFontName() {
        return "Phosphor";
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public int getIconCount() {
        return 2;
    }

    @Override
    public List<String> getIcons() {
        return new ArrayList<>(getCharacters().keySet());
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public IIcon getIcon(String key) {
        // Any key but pho_x gives pho_check in this stub, whereas Iconics typefaces look the key
        // up in their enum and throw on an unknown one.
        return key.equals(b_2.pho_x.name()) ? b_2.pho_x : a_2.pho_check;
    }
}
