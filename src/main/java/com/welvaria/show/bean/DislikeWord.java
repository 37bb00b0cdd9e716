package com.welvaria.show.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A reason offered in the dislike dialog; a reason with options shows them as a second level.
 */
public class DislikeWord {
    private final String name;
    private final String id;
    private final List<DislikeWord> options = new ArrayList<>();

    public DislikeWord(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void addOption(DislikeWord option) {
        options.add(option);
    }

    public boolean hasSecondOptions() {
        return !options.isEmpty();
    }

    public List<DislikeWord> getOptions() {
        return options;
    }
}
