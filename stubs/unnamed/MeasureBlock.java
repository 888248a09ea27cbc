// Stand-in for Compose UI's MeasurePolicy as SettingsContent2 types a row policy.
package unnamed;

public class MeasureBlock extends NodeSlot {
    public MeasureBlock(String layout, float spacing, String align) {
        super(layout, spacing, align);
    }
}
