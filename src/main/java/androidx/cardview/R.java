package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor, cardCornerRadius, cardElevation, cardMaxElevation;
        public static final int cardPreventCornerOverlap, cardUseCompatPadding, cardViewStyle;
        public static final int contentPadding, contentPaddingBottom, contentPaddingLeft, contentPaddingRight, contentPaddingTop;
        private attr() {}
        static {
            cardBackgroundColor=2130968709; cardCornerRadius=2130968710; cardElevation=2130968711;
            cardMaxElevation=2130968713; cardPreventCornerOverlap=2130968714; cardUseCompatPadding=2130968715;
            cardViewStyle=2130968716; contentPadding=2130968828; contentPaddingBottom=2130968829;
            contentPaddingLeft=2130968831; contentPaddingRight=2130968832; contentPaddingTop=2130968834;
        }
    }
    public static final class color {
        public static final int cardview_dark_background, cardview_light_background;
        public static final int cardview_shadow_end_color, cardview_shadow_start_color;
        private color() {}
        static {
            cardview_dark_background=2131099696; cardview_light_background=2131099697;
            cardview_shadow_end_color=2131099698; cardview_shadow_start_color=2131099699;
        }
    }
    public static final class dimen {
        public static final int cardview_compat_inset_shadow, cardview_default_elevation, cardview_default_radius;
        private dimen() {}
        static { cardview_compat_inset_shadow=2131165269; cardview_default_elevation=2131165270; cardview_default_radius=2131165271; }
    }
    public static final class style {
        public static final int Base_CardView, CardView, CardView_Dark, CardView_Light;
        private style() {}
        static { Base_CardView=2131886094; CardView=2131886309; CardView_Dark=2131886310; CardView_Light=2131886311; }
    }
    public static final class styleable {
        public static final int[] CardView;
        public static final int CardView_android_minHeight=1, CardView_android_minWidth=0;
        public static final int CardView_cardBackgroundColor=2, CardView_cardCornerRadius=3, CardView_cardElevation=4;
        public static final int CardView_cardMaxElevation=5, CardView_cardPreventCornerOverlap=6, CardView_cardUseCompatPadding=7;
        public static final int CardView_contentPadding=8, CardView_contentPaddingBottom=9, CardView_contentPaddingLeft=10;
        public static final int CardView_contentPaddingRight=11, CardView_contentPaddingTop=12;
        private styleable() {}
        static {
            CardView = new int[]{
                16843071, 16843072, 2130968709, 2130968710, 2130968711, 2130968713, 2130968714,
                2130968715, 2130968828, 2130968829, 2130968831, 2130968832, 2130968834
            };
        }
    }
}
