package com.talvirio.cu.edu.studentarchives.alienchange.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordChoiceDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordDealDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.ApplySettingDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeRecordDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Staff-side operations on change records (register, deal, export, apply settings) followed by the
 * student-side variants from getStudentRegisterList onward.
 */
public interface IAlienChangeRecordBusiness {
    /**
     * 获取异动表数据列表
     *
     * @param query
     * @return
     */
    public List<AlienChangeRecordDto> getRegisterList(QueryAlienChangeRecordDto query);

    /**
     * 批量新增异动
     *
     * @param ids
     * @param vDto
     */
    public void register(String[] ids, AlienChangeRecordDto vDto);

    /**
     * 编辑异动记录
     *
     * @param vDto
     */
    public void update(AlienChangeRecordDto vDto);

    /**
     * 删除异动记录
     *
     * @param recordId
     */
    public void delete(String[] recordId);

    /**
     * 导出
     *
     * @param query
     * @return
     * @throws FileNotFoundException
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public FileExportDto export(QueryAlienChangeRecordDto query) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

    /**
     * 获取异动处理数据列表
     *
     * @param query
     * @return
     */
    public List<AlienChangeRecordDealDto> getDealList(QueryAlienChangeRecordDto query);

    /**
     * 批量异动设置
     *
     * @param vDto
     */
    public void deal(AlienChangeRecordDealDto vDto);

    /**
     * 取消异动
     *
     * @param reason   取消原因
     * @param recordId 记录id
     */
    public void cancel(String reason, String recordId);

    /**
     * 异动处理-导出
     *
     * @param query
     * @return
     * @throws FileNotFoundException
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public FileExportDto exportDeal(QueryAlienChangeRecordDto query) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

    /**
     * 异动申请设置
     *
     * @param vDto
     */
    public void applySetting(ApplySettingDto vDto);

    /**
     * 获取异动申请开关设置亦
     *
     * @param applySettingDto
     * @return
     */
    public ApplySettingDto getApplySettingItem(ApplySettingDto applySettingDto);

    /**
     * 待处理详情获取
     *
     * @param recordId
     * @return
     */
    public AlienChangeRecordDto getRegisterItem(String recordId);

    /**
     * 异动异动处理记录详情获取
     *
     * @param recordId
     * @return
     */
    public AlienChangeRecordDealDto getDealRegisterItem(String recordId);

    /**
     * 通用异动二次处理
     *
     * @param vDto
     */
    public void updateChoiceProcessStatus(AlienChangeRecordChoiceDto vDto);


    /**
     * Returns AlienChangeRecordDealDto like getDealList, not the AlienChangeRecordDto of
     * getRegisterList.
     */
    public List<AlienChangeRecordDealDto> getStudentRegisterList(QueryAlienChangeRecordDto query);

    /**
     * 学生新增异动记录添加
     */
    public void studentAdd(AlienChangeRecordDto vDto);

    /**
     * 编辑异动记录（学生）
     *
     * @param vDto
     */
    public void studentUpdate(AlienChangeRecordDto vDto);

    /**
     * 学生删除异动记录
     *
     * @param recordId
     */
    public void studentDelete(String[] recordId);

    /**
     * 学生异动状态异动的处理流程获取
     *
     * @param recordId
     * @return
     */
    public AlienChangeRecordDealDto getStudentItem(String recordId);
}
