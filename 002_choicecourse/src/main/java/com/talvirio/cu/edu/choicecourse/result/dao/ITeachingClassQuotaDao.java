/*
 * Declares one paged query over teaching-class quota records, selected by the criteria in a quota
 * query dto.
 */
package com.talvirio.cu.edu.choicecourse.result.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassQuotaQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceResultManage;

/**
 * 选课班级配额
 */
public interface ITeachingClassQuotaDao {

     Page<ChoiceResultManage> getPagedList(TeachingClassQuotaQueryDto dto, int page, int size);
}
