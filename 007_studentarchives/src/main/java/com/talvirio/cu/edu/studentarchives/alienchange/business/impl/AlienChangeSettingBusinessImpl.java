/*
 * Manages change settings: it lists them with a 1-based index and dictionary-filled fields, edits
 * one, changes its enabled flag, and builds dropdown options. Each write loads the stored row by
 * setting id, changes it, stamps the time and the session user's id, and saves it through the
 * DAO's setting call. Settings in category OTHER need all three status codes and a confirm-class
 * code: an edit that lacks them disables the setting, and a status change that would enable such
 * an incomplete setting is refused. Class-level @Transactional gives each public method its own
 * transaction.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.BeanCopyUtil;
import com.talvirio.cu.edu.studentarchives.alienchange.business.IAlienChangeSettingBusiness;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangeSettingDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeSettingDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeSettingDto;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeCategory;
import com.talvirio.metadata.enumeration.studentarchives.canBeConfirmedClass;
import com.talvirio.po.cu.edu.studentarchives.AlienChangeSetting;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AlienChangeSettingBusinessImpl implements IAlienChangeSettingBusiness {


    @Resource
    private IAlienChangeSettingDao alienChangeSettingDao;

    @Resource
    private DictionaryCache dictionaryCache;



    @Override
    public List<AlienChangeSettingDto> getList(QueryAlienChangeSettingDto query) {
        // The query goes straight to the DAO; this method does no filtering of its own.
        List<AlienChangeSetting> list = alienChangeSettingDao.getList(query);
        List<AlienChangeSettingDto> data = new ArrayList<AlienChangeSettingDto>();
        int index=0;
        for (AlienChangeSetting fromDto : list) {
            AlienChangeSettingDto toDto = new AlienChangeSettingDto();
            BeanUtils.copyProperties(fromDto, toDto);
            // Pre-increment from 0 numbers rows 1, 2, 3… in the order the DAO returns them.
            toDto.setIndex(++index);
            data.add(toDto);
        }
        // The dictionary lookup runs once over the whole list, after every DTO has been copied.
        dictionaryCache.setCache(data, AlienChangeSettingDto.class);
        return data;
    }

    @Override
    public void setting(AlienChangeSettingDto alienChangeSettingDto) {
        // Needs a logged-in session; its user id is written as the update user below.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();

        // The stored row is loaded first so fields left null in the DTO keep their stored values
        // after the ignore-null copy.
        AlienChangeSetting alienPo = alienChangeSettingDao.getItem(alienChangeSettingDto.getSettingId());
        // 只复制非空字段
        BeanCopyUtil.copyPropertiesIgnoreNull(alienChangeSettingDto, alienPo);
        // Unlike other fields, a null or blank status code is not skipped: it overwrites the
        // stored code with "-1". For example, sending "" for the school status stores "-1".
        alienPo.setSchoolStatusCode(StringUtils.isBlank(alienChangeSettingDto.getSchoolStatusCode()) ? "-1" : alienChangeSettingDto.getSchoolStatusCode());
        alienPo.setCurrentStatusCode(StringUtils.isBlank(alienChangeSettingDto.getCurrentStatusCode()) ? "-1" : alienChangeSettingDto.getCurrentStatusCode());
        alienPo.setArchievesStatusCode(StringUtils.isBlank(alienChangeSettingDto.getArchievesStatusCode()) ? "-1" : alienChangeSettingDto.getArchievesStatusCode());
        // Reads the codes from the request DTO, not the merged row, and the category code from the
        // row after the copy, which must be non-null. For OTHER, e.g. current status "-1", forces
        // the setting to disabled.
        if (alienPo.getCategoryCode().equals(AlienChangeCategory.OTHER.getValue().toString())
                && (StringUtils.isBlank(alienChangeSettingDto.getCurrentStatusCode()) || alienChangeSettingDto.getCurrentStatusCode().equals("-1")
                || StringUtils.isBlank(alienChangeSettingDto.getSchoolStatusCode()) || alienChangeSettingDto.getSchoolStatusCode().equals("-1")
                || StringUtils.isBlank(alienChangeSettingDto.getArchievesStatusCode()) || alienChangeSettingDto.getArchievesStatusCode().equals("-1")
                || StringUtils.isBlank(alienChangeSettingDto.getConfirmClassCode()))) {
            alienPo.setIsEnabled(IsEnabled.Disable.getValue());
        }
        // The flag follows only whether this request carried a confirm-class code;
        // validationSetting later refuses to enable OTHER settings whose flag is NO.
        if (StringUtils.isNotBlank(alienChangeSettingDto.getConfirmClassCode())){
            alienPo.setCanBeConfirmedClass(canBeConfirmedClass.YES.getValue());
        }else {
            alienPo.setCanBeConfirmedClass(canBeConfirmedClass.NO.getValue());
        }
        alienPo.setUpdateTime(new Date());
        alienPo.setUpdateUserId(userInfo.getUserId());
        // The same DAO call persists both full edits and status-only changes.
        alienChangeSettingDao.setting(alienPo);
    }

    @Override
    public void saveStatus(String settingId, Integer status) {
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        AlienChangeSetting alienPo = alienChangeSettingDao.getItem(settingId);
        // A copy with the requested status is checked first, so a rejected change throws before
        // the row is altered or saved.
        AlienChangeSettingDto vDto = new AlienChangeSettingDto();
        BeanUtils.copyProperties(alienPo, vDto);
        vDto.setIsEnabled(status);
        validationSetting(vDto);
        alienPo.setIsEnabled(status);
        alienPo.setUpdateTime(new Date());
        alienPo.setUpdateUserId(userInfo.getUserId());
        alienChangeSettingDao.setting(alienPo);
    }

    @Override
    public AlienChangeSettingDto getItem(String settingId) {
        AlienChangeSetting po = alienChangeSettingDao.getItem(settingId);
        AlienChangeSettingDto dto = new AlienChangeSettingDto();
        BeanUtils.copyProperties(po, dto);
        // Same dictionary fill as getList, applied to a single DTO.
        dictionaryCache.setCache(dto, AlienChangeSettingDto.class);
        return dto;
    }

    /**
     * 其他类异动未完成状态设置时不允许启用
     *
     * @param vDto
     */
    private void validationSetting(AlienChangeSettingDto vDto) {

        // A request to disable always passes. A request to enable an OTHER setting with, e.g.,
        // archives status "-1" or canBeConfirmedClass NO throws.
        if (vDto.getCategoryCode().equals(AlienChangeCategory.OTHER.getValue().toString())
                && vDto.getIsEnabled() != IsEnabled.Disable.getValue()
                && (StringUtils.isBlank(vDto.getCurrentStatusCode()) || vDto.getCurrentStatusCode().equals("-1")
                || StringUtils.isBlank(vDto.getSchoolStatusCode()) || vDto.getSchoolStatusCode().equals("-1")
                || StringUtils.isBlank(vDto.getArchievesStatusCode()) || vDto.getArchievesStatusCode().equals("-1")
                || vDto.getCanBeConfirmedClass() == canBeConfirmedClass.NO.getValue()
        )) {
            throw new BusinessException("请先进行异动设置处理");
        }
    }

    @Override
    public List<SelectDto> getSelectList(QueryAlienChangeSettingDto query) {
        List<SelectDto> selectDtos = new ArrayList<>();
        // Uses the same DAO list query as getList; each row becomes one option, with the category
        // name as label and the category code as value.
        List<AlienChangeSetting> list = alienChangeSettingDao.getList(query);
        for (AlienChangeSetting fromDto : list) {
            SelectDto toDto = new SelectDto();
            toDto.setName(fromDto.getCategoryName());
            toDto.setValue(fromDto.getCategoryCode());
            selectDtos.add(toDto);
        }
        return selectDtos;
    }
}
