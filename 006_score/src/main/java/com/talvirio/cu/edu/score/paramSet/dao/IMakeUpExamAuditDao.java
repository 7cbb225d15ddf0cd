/*
 * Declares a lookup of all make-up exam audit records, taking no filter.
 */
package com.talvirio.cu.edu.score.paramSet.dao;

import com.talvirio.po.cu.edu.score.MakeUpExamAudit;

import java.util.List;

public interface IMakeUpExamAuditDao {

	List<MakeUpExamAudit> getList();

}
