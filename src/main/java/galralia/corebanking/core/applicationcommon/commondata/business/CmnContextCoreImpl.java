/*
 * Answers context questions from the system clock and from getSetting. Institution, language and
 * staff come from corebanking.properties or system properties, and each may be null when unset.
 */
package galralia.corebanking.core.applicationcommon.commondata.business;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.utility.interfaces.DateCoreUtils;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;

import bxm.vo.IValueObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.UUID;

/**
 * Transaction context: institution, staff and language from the settings, date and time from the clock.
 */
public class CmnContextCoreImpl implements CmnContextCore {
    @Override
    public void setHeaderColumn(IValueObject vo) {
        // A blank or whitespace-only instCd counts as missing, and a value already set is kept.
        if (StringCoreUtils.isEmpty((String) vo.get("instCd"))) {
            vo.set("instCd", getInstCode());
        }
        // A fresh random GUID and the current time are set on every call, overwriting earlier
        // values.
        vo.set("lastChngGuid", UUID.randomUUID().toString());
        vo.set("lastChngTmstmp", new Date());
    }

    @Override
    public String getInstCode() {
        return CbbApplicationContext.getSetting("context.instCd");
    }

    @Override
    public String getTxDate() {
        // Any format other than 1 gives yyyyMMdd.
        return DateCoreUtils.getCurrentDate(2);
    }

    @Override
    public String getTxHhmmss() {
        // Uses the 24-hour clock, so 2:05:09 pm gives 140509.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("HHmmss"));
    }

    @Override
    public String getLanguageCode() {
        return CbbApplicationContext.getSetting("context.lngCd");
    }

    @Override
    public String getStaffId() {
        return CbbApplicationContext.getSetting("context.staffId");
    }
}
