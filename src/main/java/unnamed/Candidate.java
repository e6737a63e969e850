/*
 * Immutable value holder for eight fields, one string key, a count, five flags and a group key,
 * with value equality. equals, hashCode and toString each cover all eight fields, so two
 * Candidates with the same field values are interchangeable as map keys or set members. appKey and
 * groupKey are dereferenced in equals and hashCode and must be non-null.
 */
package unnamed;

/**
 * Adding a field means updating equals, hashCode and toString together, or equal objects could
 * hash differently.
 */
public final class Candidate {
    public final String appKey;
    public final int number;
    public final boolean isGroupSummary;
    public final boolean canShowBadge;
    public final boolean clearable;
    public final boolean ongoing;
    public final boolean hasContent;
    public final String groupKey;

    public Candidate(String appKey, int number, boolean isGroupSummary, boolean canShowBadge, boolean clearable,
            boolean ongoing, boolean hasContent, String groupKey) {
        this.appKey = appKey;
        this.number = number;
        this.isGroupSummary = isGroupSummary;
        this.canShowBadge = canShowBadge;
        this.clearable = clearable;
        this.ongoing = ongoing;
        this.hasContent = hasContent;
        this.groupKey = groupKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Candidate) {
            Candidate candidate = (Candidate) obj;
            // Strings compare by content and the rest by ==, so two distinct instances built from
            // equal strings are equal. A null appKey or groupKey on this side throws a
            // NullPointerException.
            if (this.appKey.equals(candidate.appKey) && this.number == candidate.number && this.isGroupSummary == candidate.isGroupSummary && this.canShowBadge == candidate.canShowBadge && this.clearable == candidate.clearable && this.ongoing == candidate.ongoing && this.hasContent == candidate.hasContent && this.groupKey.equals(candidate.groupKey)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from appKey's hash times 31 and folds in number and then the five flags
        // in declaration order, each step with multiplier 31. The order must stay in step with
        // equals so that equal objects get equal hashes.
        int hash = AtomicFieldHelper.combineHashBoolean(AtomicFieldHelper.combineHashBoolean(AtomicFieldHelper.combineHashBoolean(AtomicFieldHelper.combineHashBoolean(AtomicFieldHelper.combineHashBoolean(AtomicFieldHelper.combineHashInt(this.number, this.appKey.hashCode() * 31, 31), 31, this.isGroupSummary), 31, this.canShowBadge), 31, this.clearable), 31, this.ongoing), 31, this.hasContent);
        String str = this.groupKey;
        // groupKey's hash is added last, outside the fold, so it enters the hash unmultiplied.
        return str.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Candidate(appKey=");
        sb.append(this.appKey);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", isGroupSummary=");
        // Each helper call gets a flag, the label of the next flag, that flag, and then the label
        // that follows it. This keeps the output in field order.
        AtomicFieldHelper.appendFields(sb, this.isGroupSummary, ", canShowBadge=", this.canShowBadge, ", clearable=");
        AtomicFieldHelper.appendFields(sb, this.clearable, ", ongoing=", this.ongoing, ", hasContent=");
        sb.append(this.hasContent);
        sb.append(", groupKey=");
        sb.append(this.groupKey);
        sb.append(")");
        return sb.toString();
    }
}
