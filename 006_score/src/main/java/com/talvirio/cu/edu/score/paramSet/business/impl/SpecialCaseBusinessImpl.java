package com.talvirio.cu.edu.score.paramSet.business.impl;

import com.talvirio.cu.edu.score.paramSet.business.ISpecialCaseBusiness;
import com.talvirio.cu.edu.score.paramSet.dao.ISpecialCaseDao;
import com.talvirio.cu.edu.score.paramSet.dto.SpecialCaseDto;
import com.talvirio.cu.edu.score.paramSet.dto.SpecialCaseQueryDto;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.po.cu.edu.score.SpecialCase;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**特殊情况设置
 *
 *
 */
@Service
public class SpecialCaseBusinessImpl implements ISpecialCaseBusiness {

    /**
     * This field is public and injected by Spring; both methods delegate to it.
     */
    @Resource
    public ISpecialCaseDao specialCaseDao;

    /**
     * Returns enabled special cases only, converted to DTOs; null rows are skipped, and an empty
     * list, never null, comes back when nothing matches.
     */
    @Override
    public List<SpecialCaseDto> getList(SpecialCaseQueryDto queryDto) {
        // This overwrites any enabled flag the caller set, and the change stays on the caller's
        // query DTO after the call.
        queryDto.setIsEnabled(IsEnabled.Enable.getValue());
        List<SpecialCaseDto> specialCaseDtoList = new ArrayList<>();
        List<SpecialCase> specialCaseList = specialCaseDao.getList(queryDto);
        if (specialCaseList != null && specialCaseList.size() > 0) {
            for (SpecialCase specialCase : specialCaseList) {
                if (specialCase != null) {
                    SpecialCaseDto specialCaseDto = new SpecialCaseDto();
                    BeanUtils.copyProperties(specialCase, specialCaseDto);
                    specialCaseDtoList.add(specialCaseDto);
                }
            }
            return specialCaseDtoList;
        }

        return specialCaseDtoList;
    }

    /**
     * Returns the DAO's entity itself, not a DTO, so callers receive the persistence type
     * unchanged; null handling is left to the DAO.
     */
    @Override
    public SpecialCase getSpacialCaseById(SpecialCaseQueryDto dto) {
        return specialCaseDao.getSpacialCaseById(dto);
    }
}
