/*
 * Two static lookup tables link camera dynamic-range profile constants to DynamicRange values in
 * both directions, and are filled once at class load. Each single-profile range maps to a
 * one-element list, while each of the two Dolby Vision ranges maps to a four-element list.
 * findSupportedProfile uses the reverse table to pick a profile the device reports as supported.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// 将 DynamicRange 映射到 DynamicRangeProfiles
public abstract class DynamicRangeMapper {
    /**
     * Maps a profile constant to its DynamicRange; every profile in a range's list maps back to
     * that range.
     */
    public static final HashMap profileToDynamicRange = new HashMap();
    /**
     * Maps a DynamicRange to its profiles, in the order findSupportedProfile tries them.
     */
    public static final HashMap dynamicRangeToProfiles = new HashMap();

    static {
        Long standard = 1L;
        DynamicRange sdr = DynamicRange.SDR;
        profileToDynamicRange.put(standard, sdr);
        dynamicRangeToProfiles.put(sdr, Collections.singletonList(standard));
        Long hlg10 = 2L;
        profileToDynamicRange.put(hlg10, DynamicRange.HLG_10_BIT);
        dynamicRangeToProfiles.put((DynamicRange) profileToDynamicRange.get(hlg10), Collections.singletonList(hlg10));
        Long hdr10 = 4L;
        DynamicRange hdr10Range = DynamicRange.HDR10_10_BIT;
        profileToDynamicRange.put(hdr10, hdr10Range);
        dynamicRangeToProfiles.put(hdr10Range, Collections.singletonList(hdr10));
        Long hdr10Plus = 8L;
        DynamicRange hdr10PlusRange = DynamicRange.HDR10_PLUS_10_BIT;
        profileToDynamicRange.put(hdr10Plus, hdr10PlusRange);
        dynamicRangeToProfiles.put(hdr10PlusRange, Collections.singletonList(hdr10Plus));
        List<Long> dolbyVision10 = Arrays.asList(new Long[]{64L, 128L, 16L, 32L});
        Iterator<Long> iterator = dolbyVision10.iterator();
        DynamicRange dolbyVision10Range;
        // The range constant is re-read on each pass and is still set when the loop exits, so it
        // can key the reverse entry after all four profiles are added.
        while (true) {
            boolean hasNext = iterator.hasNext();
            dolbyVision10Range = DynamicRange.DOLBY_VISION_10_BIT;
            if (!hasNext) {
                break;
            }
            profileToDynamicRange.put(iterator.next(), dolbyVision10Range);
        }
        dynamicRangeToProfiles.put(dolbyVision10Range, dolbyVision10);
        List<Long> dolbyVision8 = Arrays.asList(new Long[]{1024L, 2048L, 256L, 512L});
        Iterator<Long> iterator2 = dolbyVision8.iterator();
        DynamicRange dolbyVision8Range;
        while (true) {
            boolean hasNext2 = iterator2.hasNext();
            dolbyVision8Range = DynamicRange.DOLBY_VISION_8_BIT;
            if (!hasNext2) {
                break;
            }
            profileToDynamicRange.put(iterator2.next(), dolbyVision8Range);
        }
        dynamicRangeToProfiles.put(dolbyVision8Range, dolbyVision8);
    }

    /**
     * Returns the first profile in list order that the device supports. For DOLBY_VISION_10_BIT
     * with only 16 and 32 supported, 64 and 128 are skipped and 16 is returned. Returns null when
     * the range has no entry or none of its profiles is supported.
     */
    public static Long findSupportedProfile(DynamicRange dynamicRange, DynamicRangeProfiles dynamicRangeProfiles) {
        List<Long> list = (List) dynamicRangeToProfiles.get(dynamicRange);
        if (list != null) {
            Set<Long> supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
            for (Long l : list) {
                if (supportedProfiles.contains(l)) {
                    return l;
                }
            }
        }
        return null;
    }
}
