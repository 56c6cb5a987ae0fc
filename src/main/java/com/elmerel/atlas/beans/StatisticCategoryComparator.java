package com.elmerel.atlas.beans;

import java.util.Comparator;

// Compares statistical categories based on their rank id - used
// for sorting the statistics by category.
public class StatisticCategoryComparator implements Comparator {
  
  public int compare (Object d1, Object d2) {
    StatisticCategory cat1 = (StatisticCategory) d1;
    StatisticCategory cat2 = (StatisticCategory) d2;
    // Sorts by ascending display rank. Objects that are not StatisticCategory throw
    // ClassCastException, and a null rank on either side throws NullPointerException.
    return (cat1.getDisplayRank().compareTo(cat2.getDisplayRank()));
  }
  
  public boolean equals (Object o) {
    return (o instanceof StatisticCategoryComparator);
  }
  
}
