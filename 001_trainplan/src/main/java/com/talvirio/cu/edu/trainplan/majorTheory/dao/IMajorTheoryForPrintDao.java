/*
 * Reads MajorTheoryForPrint rows for printing or export; despite their names, both methods return
 * a plain List and take no page index or size.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dao;

import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.po.cu.edu.trainplan.MajorTheoryForPrint;

import java.util.List;

public interface IMajorTheoryForPrintDao {

    List<MajorTheoryForPrint> getPagedList(MajorTheoryQueryDto majorTheoryQueryDto);

    List<MajorTheoryForPrint> getCurrentTimeOpenPagedList(MajorTheoryQueryDto majorTheoryQueryDto, List<String> currentTimeDepartmentIdList);

}
