package com.solnevik.switchenvirment;

/** Server environments the app can switch between. */
public enum EnvType {
    Dev(0), Beta(1), Release(2), Custom(3);

    private final int type;

    EnvType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    static EnvType of(int type) {
        for (EnvType envType : values()) {
            if (envType.type == type) {
                return envType;
            }
        }
        return Release;
    }
}
