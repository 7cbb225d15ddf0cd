/*
 * Declares one operation that records a course-choice log entry from a ChoiceLogDto and answers
 * with a ResultResponse.
 */
package com.talvirio.cu.edu.choicecourse.manage.business;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceLogDto;

public interface IChoiceLogBusiness {

	/**
	 * 添加日志
	 * @param addDto
	 * @return
	 */
	ResultResponse add(ChoiceLogDto addDto);

	
}
